// Stands in for the zcx helper library's selectable line entry (com.zcx.helper.view.line.LineEntity).
package com.zcx.helper.view.line;

/** An entry of a wrapping line of choices. */
public class LineEntity {
    public boolean isSelect;
}
