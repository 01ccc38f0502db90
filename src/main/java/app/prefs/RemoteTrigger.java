/*
 * Holds a trigger kind and key code in final fields, with value equality so that RemoteButtonMap
 * can compare triggers against its defaults and use them as map values.
 */
package app.prefs;

public final class RemoteTrigger {
    public final EntityUpserter kind;
    public final int keyCode;

    public RemoteTrigger(EntityUpserter kind, int keyCode) {
        this.kind = kind;
        this.keyCode = keyCode;
    }

    /**
     * Two triggers are equal only when both kind and code match; kind is compared with !=, by
     * reference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteTrigger)) {
            return false;
        }
        RemoteTrigger remoteTrigger = (RemoteTrigger) other;
        if (this.kind != remoteTrigger.kind) {
            return false;
        }
        if (this.keyCode != remoteTrigger.keyCode) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same two fields as equals, so equal triggers hash alike; for example, kind hash h
     * with code 85 gives h*31+85.
     */
    @Override
    public final int hashCode() {
        return (this.kind.hashCode() * 31) + this.keyCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RemoteTrigger(kind=");
        sb.append(this.kind);
        sb.append(", keyCode=");
        sb.append(this.keyCode);
        sb.append(")");
        return sb.toString();
    }
}
