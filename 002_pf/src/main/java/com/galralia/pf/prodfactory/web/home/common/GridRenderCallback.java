/*
 * Callback that turns one grid row object into the text for a cell.
 */
package com.galralia.pf.prodfactory.web.home.common;

public interface GridRenderCallback {

	public String renderCell(Object data);
}
