package app.catalog;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.core.XtreamApiService;

/**
 * Holds the state of a suspended fetchSeriesInfo call on XtreamApiService, including its payload,
 * a number and a flag.
 */
public final class FetchSeriesInfoContinuation extends ContinuationImpl {

    public int label;

    public XtreamApiService savedService;

    public String firstText;

    public String secondText;

    public io.ktor.client.statement.HttpResponse payload;

    public int savedNumber;

    public boolean savedFlag;

    public Object result;

    public final XtreamApiService service;

    public FetchSeriesInfoContinuation(XtreamApiService xtreamApiService, ContinuationImpl continuation) {
        super(continuation);
        this.service = xtreamApiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so it continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        Object objFetchSeriesInfo = this.service.requestSeriesInfo(0, null, null, false, this);
        // The COROUTINE_SUSPENDED marker is passed up unchanged; any other result is wrapped in
        // Result before being returned.
        if (objFetchSeriesInfo == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objFetchSeriesInfo;
        }
        return app.compose.interop.ComposeInterop.boxResult(objFetchSeriesInfo);
    }
}
