/*
 * Inflates several layouts with an AppCompat theme. For each given icon it checks that the icon's
 * parent also holds a non-clickable TextView showing the expected word, so each icon-only control
 * is labelled.
 */
package media.tool.voicetyping;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every icon-only control shows its word beside its placeholder shape. */
@RunWith(RobolectricTestRunner.class)
public class IconWordsTest {

    /**
     * idsAndWords alternates a layout id (Integer) and its word (String). An odd count throws on
     * the i + 1 index, and a wrong type fails the cast.
     */
    private static void assertWords(int layout, Object... idsAndWords) {
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_AppCompat_Light_DarkActionBar)).inflate(layout, null);
        for (int i = 0; i < idsAndWords.length; i += 2) {
            // Assumes each icon sits directly inside a ViewGroup wrapper, and searches only that
            // wrapper's children.
            ViewGroup wrapper = (ViewGroup) ((ImageView) root.findViewById((Integer) idsAndWords[i])).getParent();
            String word = (String) idsAndWords[i + 1];
            boolean found = false;
            for (int c = 0; c < wrapper.getChildCount(); c++) {
                View child = wrapper.getChildAt(c);
                // The label must not be clickable, so a clickable text view beside the icon does
                // not count. The |= keeps scanning, and any matching child is enough.
                found |= child instanceof TextView && !child.isClickable() && word.contentEquals(((TextView) child).getText());
            }
            // The word is the failure message, so a failing run names the missing label.
            assertTrue(word, found);
        }
    }

    @Test
    public void everyIconCarriesItsWord() {
        // The words are paired with ids exactly as each layout shows them. For example, playButton
        // is expected to carry "Language" and clearButton "Copy".
        assertWords(R.layout.main_activity, R.id.backButton, "Back", R.id.playButton, "Language",
                R.id.historyButton, "Languages", R.id.clearButton, "Copy", R.id.shareButton, "Share", R.id.btn_speak, "Save");
        assertWords(R.layout.ringtone_item_row, R.id.shareRingItem, "Share", R.id.deleteItem, "Delete");
        assertWords(R.layout.activity_my_creation, R.id.closeBtn, "Close");
        assertWords(R.layout.dialog_view, R.id.copyFile, "Copy", R.id.shareButton, "Share", R.id.cancelBtn, "Close");
        assertWords(R.layout.activity_exit2, R.id.ivRefer, "Privacy", R.id.ivClose, "Close");
        assertWords(R.layout.dialog_rate, R.id.iv_close, "Close", R.id.iv_star1, "1", R.id.iv_star2, "2",
                R.id.iv_star3, "3", R.id.iv_star4, "4", R.id.iv_star5, "5", R.id.btn_rate, "Rate");
    }
}
