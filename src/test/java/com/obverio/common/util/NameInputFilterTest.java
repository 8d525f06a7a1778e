package com.obverio.common.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Names typed by the user: emoji are removed, other text passes; a name field holds at most
 * 100 UTF-8 bytes, and text pasted at the limit keeps every character that still fits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NameInputFilterTest {

    @Test
    public void emojiAreRemovedFromNames() {
        assertEquals("Living room", EmojiFilter.filterEmoji("Living\uD83D\uDE00 room\u2764\uFE0F"));
        assertEquals("user.name+1@mail.example", EmojiFilter.filterEmoji("user.name+1@mail.example"));
        assertEquals("客厅 Çà", EmojiFilter.filterEmoji("客厅 Çà"));
    }

    @Test
    public void pasteAtTheLimitKeepsWhatFits() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(new InputFilter[]{new LengthInputFilter(100)});
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < 98; i++) {
            name.append('x');
        }
        editText.setText(name);

        editText.append("abc");

        assertEquals(name + "ab", editText.getText().toString());
    }
}
