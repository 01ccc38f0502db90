/*
 * Static holder of one default configuration instance; loading the class also constructs "profile"
 * and "email" Scope objects.
 */
package app.state;

import com.google.android.gms.common.api.Scope;

public abstract class AuthScopes {

    public static final N4.b_2 DEFAULT_CONFIG = new N4.b_2(1);

    static {
        new Scope("profile", 1);
        new Scope("email", 1);
    }
}
