/*
 * Exercises Validator's fluent chain. submit takes a field, each check is followed by its
 * errorMessage, and check runs the chain. check either returns normally or throws
 * ApplicationException carrying the message of the first check that failed. A message can be a
 * string resource id or plain text.
 */
package com.sollerel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.widget.EditText;

import com.sollerel.R;
import com.sollerel.exception.ApplicationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValidatorTest {

    private final Validator validator = new Validator();

    /**
     * Runs an empty check and then a six-digit minimum on the text. Returns the message of the
     * failing check, or null when both pass.
     */
    private String failure(String text) {
        EditText phone = new EditText(RuntimeEnvironment.getApplication());
        phone.setText(text);
        try {
            // The checks run in order, so blank text is reported as empty by the first check
            // before the digit count is looked at. Whitespace-only input counts as empty.
            validator.submit(phone).checkEmpty().errorMessage(R.string.app_name)
                    .checkMinDigits(6).errorMessage("too short").check();
            return null;
        } catch (ApplicationException e) {
            return e.getMessage();
        }
    }

    @Test
    public void reportsTheFirstFailedCheckWithItsMessage() {
        // A resource message is resolved through the field's context.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), failure("   "));
        // Only digits count towards the minimum.
        assertEquals("too short", failure("+1 23-4a5"));
        // "+1 23-4a5" holds five digits and falls one short. " 123 456 " holds exactly six, so it
        // passes with the spaces ignored.
        assertEquals(null, failure(" 123 456 "));
    }

    @Test
    public void eachSubmitStartsAFreshChain() {
        EditText empty = new EditText(RuntimeEnvironment.getApplication());
        try {
            validator.submit(empty).checkEmpty().errorMessage("empty").check();
            fail();
        } catch (ApplicationException expected) {
        }
        // The earlier failed chain leaves nothing behind.
        empty.setText("x");
        // A chain with no checks returns without throwing.
        validator.submit(empty).check();
    }
}
