package app.browse;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.player2.VodDetailUiModel;
import app.navigation.PlayerUrl;

public final class VodPlayAction implements Function0 {
    public final NavHostController navController;
    public final VodDetailUiModel vod;
    public final String vodId;
    public final long time;
    public final String token;

    public VodPlayAction(NavHostController controller, String vodId, VodDetailUiModel vod, long time, String token) {
        this.navController = controller;
        this.vodId = vodId;
        this.vod = vod;
        this.time = time;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        // vod.name is read when the action runs, not when it is built, so a null vod throws
        // NullPointerException here.
        navController.navigate(PlayerUrl.buildPlayerUrl$default(vodId, "vod", vod.name, time, token, null, 32));
        return Unit.INSTANCE;
    }
}
