package app.http.call;

import clientconfig.CategoryRecord;
import app.coroutines.base.SeriesEntity;
import protocol.CacheStore;
import protocol.ItemListFactory;
import protocol.PersistBlock;
import content.CredentialEntity;
import delegated.LicenseResponse;
import events.EventSink;

/**
 * Forwards every request property to the wrapped record.
 */
public final class DelegatingRequest implements CategoryRecord {
    public final CategoryRecord delegate;
    public final int mode;

    @Override
    public final ItemListFactory getItemFactory() {
        // The switch has no cases, so the result is the same in either mode.
        switch (this.mode) {
        }
        return this.delegate.getItemFactory();
    }

    @Override
    public final EventSink getEventSink() {
        switch (this.mode) {
        }
        return this.delegate.getEventSink();
    }

    @Override
    public final CredentialEntity getCredential() {
        switch (this.mode) {
        }
        return this.delegate.getCredential();
    }

    @Override
    public final PersistBlock getPersistBlock() {
        switch (this.mode) {
        }
        return this.delegate.getPersistBlock();
    }

    @Override
    public final SeriesEntity getSeries() {
        switch (this.mode) {
        }
        return this.delegate.getSeries();
    }

    @Override
    public final CacheStore getMethod() {
        switch (this.mode) {
        }
        return this.delegate.getMethod();
    }

    /**
     * The call argument is not stored. It only selects mode 0.
     */
    public DelegatingRequest(ByteArrayHttpCall call, CategoryRecord categoryRecord) {
        this.mode = 0;
        this.delegate = categoryRecord;
    }

    /**
     * The license response is not stored. It only selects mode 1.
     */
    public DelegatingRequest(LicenseResponse licenseResponse, CategoryRecord categoryRecord) {
        this.mode = 1;
        this.delegate = categoryRecord;
    }
}
