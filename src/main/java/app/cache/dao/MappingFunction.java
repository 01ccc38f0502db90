package app.cache.dao;

import kotlin.jvm.functions.Function1;
import j$.util.function.Function$_CC;

import java.util.function.Function;

import app.auth.CatalogMapper;
import app.catalog.SwitchLambda;
import app.compose.core.StreamApi;
import app.player2.CaseLambda;
import J9.EpisodeDto;
import q9.CategoryDto;

/**
 * Wraps an Function1 as a java.util.function.Function. kind decides which type function is cast to,
 * so a kind that does not match the function fails with ClassCastException on apply.
 */
public final class MappingFunction implements Function {
    public final int kind;
    public final Function1 function;

    public MappingFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object arg) {
        switch (this.kind) {
            case 0:
                return (CategoryDto) ((CatalogMapper) this.function).e(arg);
            case 1:
                return (CategoryDto) ((CatalogMapper) this.function).e(arg);
            case 2:
                return (CategoryDto) ((CatalogMapper) this.function).e(arg);
            case 3:
                return (CategoryDto) ((SwitchLambda) this.function).e(arg);
            case 4:
                return (g9.G_2) ((StreamApi) this.function).e(arg);
            // Any kind other than 0 to 4 lands here, not just 5.
            default:
                return (EpisodeDto) ((CaseLambda) this.function).e(arg);
        }
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
