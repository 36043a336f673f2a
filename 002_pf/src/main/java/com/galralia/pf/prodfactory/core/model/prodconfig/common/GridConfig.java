/*
 * Describes one grid column: a ReportPropertyEnum title plus either a dataIndex naming a property
 * or a GridRenderCallback. Each constructor fills only one of dataIndex and callback and leaves
 * the other null.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common;

import com.galralia.pf.prodfactory.core.model.enums.ReportPropertyEnum;
import com.galralia.pf.prodfactory.web.home.common.GridRenderCallback;


public class GridConfig {

    private ReportPropertyEnum title;

    private String dataIndex;

    private GridRenderCallback callback;

    public GridConfig(final ReportPropertyEnum title, final String dataIndex) {

        super();
        this.title = title;
        this.dataIndex = dataIndex;
    }

    public GridConfig(final ReportPropertyEnum title, final GridRenderCallback callback) {

        super();
        this.title = title;
        this.callback = callback;
    }

    /**
     * Builds a bean-style getter name by upper-casing the first character of dataIndex, so
     * "amount" gives "getAmount". It returns null when dataIndex is null, as it is for
     * callback-built configs. An empty dataIndex makes substring(0, 1) throw
     * StringIndexOutOfBoundsException.
     */
    public String getMethodName() {

        String result = null;
        if (dataIndex != null) {

            result = "get" + dataIndex.substring(0, 1).toUpperCase() + dataIndex.substring(1);
        }

        return result;
    }

    public String getDataIndex() {

        return dataIndex;
    }

    public void setDataIndex(final String dataIndex) {

        this.dataIndex = dataIndex;
    }

    public ReportPropertyEnum getTitle() {

        return title;
    }

    public void setTitle(final ReportPropertyEnum title) {

        this.title = title;
    }

    public GridRenderCallback getCallback() {

        return callback;
    }

    public void setCallback(final GridRenderCallback callback) {

        this.callback = callback;
    }
}
