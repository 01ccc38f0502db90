package app.catalog;

import app.core.XtreamApiService;

/**
 * Holds the state of a suspended fetchSeriesInfo call on XtreamApiService, including its payload,
 * a number and a flag.
 */
public final class FetchSeriesInfoContinuation extends F7.c_2 {

    public int label;

    public XtreamApiService savedService;

    public String firstText;

    public String secondText;

    public e7.b_2 payload;

    public int savedNumber;

    public boolean savedFlag;

    public Object result;

    public final XtreamApiService service;

    public FetchSeriesInfoContinuation(XtreamApiService xtreamApiService, F7.c_2 continuation) {
        super(continuation);
        this.service = xtreamApiService;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Marks the call as resumed so it continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        Object objFetchSeriesInfo = this.service.fetchSeriesInfo(0, this, null, null, false);
        // The COROUTINE_SUSPENDED marker is passed up unchanged; any other result is wrapped in
        // z7.n_2 before being returned.
        if (objFetchSeriesInfo == E7.a_2.COROUTINE_SUSPENDED) {
            return objFetchSeriesInfo;
        }
        return new z7.n_2(objFetchSeriesInfo);
    }
}
