package C8;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group of navigation-compose's content lambdas for one back stack entry, drawn inside
 * LocalOwnersProvider. Id 10 is DialogHost's (first: the dialog destination, second: the entry);
 * id 12 is NavHost's (first: the entry, second: the AnimatedContentScope), which draws the entry's
 * composable destination.
 */
public final class b_2 implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;

    public b_2(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the flags say "unchanged" and the composer may skip.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.id) {
            case 10:
                ((DialogNavigator.Destination) this.first).getContent$navigation_compose_release().invoke((NavBackStackEntry) this.second, composer, 0);
                return Unit.INSTANCE;
            default:
                NavBackStackEntry entry = (NavBackStackEntry) this.first;
                ((ComposeNavigator.Destination) entry.getDestination()).getContent$navigation_compose_release().invoke((AnimatedContentScope) this.second, entry, composer, 0);
                return Unit.INSTANCE;
        }
    }
}
