/*
 * Checks under Robolectric that TestActivity shows its HTML as styled text: the article sentence
 * is present, no tag bracket remains, and at least one StyleSpan is set.
 */
package com.soltetia.housingfund.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.soltetia.housingfund.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void showsTheHtmlAsStyledTextWithoutTags() {
        TextView display = Robolectric.setupActivity(TestActivity.class).findViewById(R.id.display_tv);
        CharSequence text = display.getText();
        assertTrue(text.toString().contains("第一条 本法是婚姻家庭关系的基本准则。"));
        assertFalse(text.toString().contains("<"));
        // The cast to Spanned holds only if the text was set as styled text, not as a plain
        // string.
        assertTrue(((Spanned) text).getSpans(0, text.length(), StyleSpan.class).length > 0);
    }
}
