package unnamed;

import android.app.Activity;

import com.ralveto.lyric.OffersTestBase;
import com.ralveto.lyric.managers.markup.MarkupDialogConfiguration;
import com.ralveto.lyric.managers.markup.MarkupItemConfigurationEmpty;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertThrows;

public class CommanderRulesTest extends OffersTestBase {

    @Test
    public void adapterAndDialogRefuseAContextThatIsNotTheirCommander() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertThrows(IllegalArgumentException.class, () -> new OfferAdapter(new MarkupItemConfigurationEmpty(), activity));
        assertThrows(IllegalArgumentException.class, () -> new OfferDialog(activity, new MarkupDialogConfiguration()));
    }
}
