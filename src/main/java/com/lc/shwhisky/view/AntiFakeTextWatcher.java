/*
 * Strips spaces from the edited text, counts the non-space characters left of the cursor, rebuilds
 * the text with a space before every fourth character, and puts the cursor after the same count.
 * The text is rewritten only when the grouping changed. The formatting flag stops the re-entrant
 * call that s.replace triggers from formatting a second time.
 */
package com.lc.shwhisky.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows an anti-fake code in groups of four, e.g. "1234 5678 90", as it is typed; the cursor keeps
 * its place among the characters. The submit removes the spaces again.
 */
public class AntiFakeTextWatcher implements TextWatcher {
    private static final int GROUP = 4;
    private final EditText editText;
    private boolean formatting;

    public AntiFakeTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String text = s.toString();
        // A negative selection end means there is no cursor, so it is treated as being at the end.
        int cursor = editText.getSelectionEnd() < 0 ? text.length() : editText.getSelectionEnd();
        int charsBeforeCursor = 0;
        StringBuilder plain = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != ' ') {
                plain.append(c);
                // Spaces are not counted, so the cursor keeps its place among the real characters
                // wherever the spaces move.
                if (i < cursor) {
                    charsBeforeCursor++;
                }
            }
        }
        StringBuilder grouped = new StringBuilder();
        int newCursor = 0;
        for (int i = 0; i < plain.length(); i++) {
            // A space goes before indexes 4, 8, 12 and so on, never before the first character.
            if (i > 0 && i % GROUP == 0) {
                grouped.append(' ');
            }
            grouped.append(plain.charAt(i));
            // For example, typing a fifth digit into "1234" gives plain "12345" with 5 characters
            // before the cursor; grouped is "1234 5" and newCursor ends at 6.
            if (i < charsBeforeCursor) {
                newCursor = grouped.length();
            }
        }
        // Skipping text that is already grouped avoids a needless replace and the callback it
        // would cause.
        if (!grouped.toString().equals(text)) {
            formatting = true;
            s.replace(0, s.length(), grouped);
            // The cap keeps the selection within range if the written text ends up shorter than
            // the computed cursor.
            editText.setSelection(Math.min(newCursor, editText.getText().length()));
            formatting = false;
        }
    }
}
