/*
 * Checks that the third constructor argument controls the hint: a PrintTextView built with false
 * shows the double-click hint, and one built with true has none.
 */
package com.solnevo.print.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrintTextViewTest {

    @Test
    public void anEditableTextFieldAsksToBeDoubleClicked() {
        PrintTextView editable = new PrintTextView(RuntimeEnvironment.getApplication(), 0, false);
        assertEquals("Double-click to edit the content", editable.getHint().toString());

        PrintTextView readOnly = new PrintTextView(RuntimeEnvironment.getApplication(), 0, true);
        assertNull(readOnly.getHint());
    }
}
