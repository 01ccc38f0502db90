package paging;

import c0.q_2;

import N7.n_2;

import E3.K_2;
import E3.L_2;
import E3.N_2;

import c0.e_2;
import c0.l_2;
import c0.r_2;

import j9.h_2;

import D7.i_2;

public abstract class PagingComposeKt {
    public static final N_2 defaultState;

    static {
        // The same L_2 instance fills both policy slots of the default.
        L_2 pagingLoadPolicy = new L_2(false);
        defaultState = new N_2(K_2.b, pagingLoadPolicy, pagingLoadPolicy);
    }

    public static final PagingController rememberPagingState(h_2 coldFlow, q_2 composer) {
        composer.d0(388053246);
        i_2 emptyCoroutineContext = i_2.q;
        composer.d0(1046463091);
        // The controller is rebuilt only when coldFlow changes or nothing is stored yet; otherwise
        // the stored one is reused on later calls.
        boolean changed = composer.f(coldFlow);
        Object rememberedValue = composer.Q();
        e_2 composerEmpty = l_2.a;
        if (changed || rememberedValue == composerEmpty) {
            rememberedValue = new PagingController(coldFlow);
            composer.n0(rememberedValue);
        }
        PagingController pagingController = (PagingController) rememberedValue;
        composer.p(false);
        composer.d0(1046463169);
        // The non-short-circuit | makes both h checks run every time. The collector is rebuilt
        // whenever the controller changes.
        boolean changed2 = composer.h(emptyCoroutineContext) | composer.h(pagingController);
        Object rememberedValue2 = composer.Q();
        if (changed2 || rememberedValue2 == composerEmpty) {
            rememberedValue2 = new PagingCollector(pagingController, null);
            composer.n0(rememberedValue2);
        }
        n_2 pagingCollector = (n_2) rememberedValue2;
        composer.p(false);
        r_2.f(pagingCollector, composer, pagingController);
        composer.d0(1046463438);
        boolean changed3 = composer.h(emptyCoroutineContext) | composer.h(pagingController);
        Object rememberedValue3 = composer.Q();
        // The refresher follows the same rule, keyed on the same two values.
        if (changed3 || rememberedValue3 == composerEmpty) {
            rememberedValue3 = new PagingRefresher(pagingController, null);
            composer.n0(rememberedValue3);
        }
        n_2 pagingRefresher = (n_2) rememberedValue3;
        composer.p(false);
        r_2.f(pagingRefresher, composer, pagingController);
        composer.p(false);
        return pagingController;
    }
}
