/*
 * Lets a Kotlin one-argument function object be passed where a java.util.function.Function is
 * expected. apply invokes the wrapped function and casts the result to Mutex, Deferred or
 * OkHttpClient, depending on kind.
 */
package app.cache.dao;

import kotlin.jvm.functions.Function1;

import java.util.function.Function;

import app.auth.CatalogMapper;
import app.catalog.SwitchLambda;
import app.compose.core.StreamApi;
import app.player2.CaseLambda;
import okhttp3.OkHttpClient;
import kotlinx.coroutines.sync.Mutex;

/**
 * Wraps an Function1 as a java.util.function.Function. kind decides which type function is cast to,
 * so a kind that does not match the function fails with ClassCastException on apply.
 */
public final class MappingFunction implements Function {
    public final int kind;
    public final Function1 function;

    /**
     * Neither argument is checked here, so a mismatched kind or a null function shows up only when
     * apply runs.
     */
    public MappingFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Function andThen(Function function) {
        // Uses the interface default: the returned function applies this one, then the given one.
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object arg) {
        // Kinds 0, 1 and 2 behave the same. Any value outside 0 to 4, negative values included,
        // takes the CaseLambda branch. A result of the wrong type also fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return (Mutex) ((CatalogMapper) this.function).invoke(arg);
            case 1:
                return (Mutex) ((CatalogMapper) this.function).invoke(arg);
            case 2:
                return (Mutex) ((CatalogMapper) this.function).invoke(arg);
            case 3:
                return (Mutex) ((SwitchLambda) this.function).invoke(arg);
            case 4:
                return (kotlinx.coroutines.Deferred) ((StreamApi) this.function).invoke(arg);
            default:
                return (OkHttpClient) ((CaseLambda) this.function).invoke(arg);
        }
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
