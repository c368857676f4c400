// Stands in for the zcx helper library's list item base (com.zcx.helper.adapter.Item).
package com.zcx.helper.adapter;

import java.io.Serializable;

/** One row of an AppRecyclerAdapter; its class picks the holder. */
public class Item implements Serializable {
}
