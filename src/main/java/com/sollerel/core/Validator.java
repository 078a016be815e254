package com.sollerel.core;

import android.support.annotation.StringRes;
import android.widget.EditText;

import com.sollerel.exception.ApplicationException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Fluent input checker: submit a field, chain checks each followed by its message, then call
 * check(), which throws an ApplicationException with the message of the first failed check.
 * <pre>
 * validator.submit(phone).checkEmpty().errorMessage(R.string.empty_phone)
 *         .checkMinDigits(6).errorMessage(R.string.valid_phone).check();
 * </pre>
 */
@Singleton
public class Validator {

    @Inject
    public Validator() {
    }

    /**
     * Each call starts a new chain, so the shared Validator keeps no state between fields.
     */
    public Validation submit(EditText editText) {
        return new Validation(editText);
    }

    public static class Validation {

        private final EditText editText;
        private final List<Rule> rules = new ArrayList<>();

        Validation(EditText editText) {
            this.editText = editText;
        }

        /**
         * Fails when the text is empty or only whitespace.
         */
        public Validation checkEmpty() {
            rules.add(new Rule(Rule.EMPTY, 0));
            return this;
        }

        /**
         * Fails when the text holds fewer than minDigits digits.
         */
        public Validation checkMinDigits(int minDigits) {
            rules.add(new Rule(Rule.MIN_DIGITS, minDigits));
            return this;
        }

        /**
         * Message of the check added just before; resolved through the field's context.
         */
        public Validation errorMessage(@StringRes int message) {
            return errorMessage(editText.getContext().getString(message));
        }

        /**
         * Message of the check added just before.
         */
        public Validation errorMessage(String message) {
            rules.get(rules.size() - 1).message = message;
            return this;
        }

        /**
         * Runs the checks in the order they were added and stops at the first failure.
         */
        public void check() throws ApplicationException {
            String text = editText.getText().toString().trim();
            for (Rule rule : rules) {
                if (!rule.passes(text)) {
                    throw new ApplicationException(rule.message);
                }
            }
        }
    }

    private static class Rule {
        static final int EMPTY = 1;
        static final int MIN_DIGITS = 2;

        private final int kind;
        private final int value;
        private String message;

        Rule(int kind, int value) {
            this.kind = kind;
            this.value = value;
        }

        boolean passes(String text) {
            switch (kind) {
                case EMPTY:
                    return !text.isEmpty();
                case MIN_DIGITS:
                    return text.replaceAll("\\D", "").length() >= value;
                default:
                    return true;
            }
        }
    }
}
