/*
 * Pairs a MessageFormat pattern for a localized title with a pattern for data text. getTitle
 * resolves each ReportPropertyEnum to its name for a language code and then formats the title
 * pattern. getData formats the data pattern with the stored strings.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common;

import com.galralia.pf.prodfactory.core.model.enums.ReportPropertyEnum;

import java.text.MessageFormat;


public class TemplateConfig {

    private String titleFormat;

    private ReportPropertyEnum[] title;

    private String dataFormat;

    private String[] data;

    public TemplateConfig(final String titleFormat, final ReportPropertyEnum[] title, final String dataFormat, final String[] data) {

        super();
        this.titleFormat = titleFormat;
        this.title = title;
        this.dataFormat = dataFormat;
        this.data = data;
    }

    /**
     * Fills placeholders in array order: with titleFormat "{0} ({1})" and names "A" and "B", the
     * result is "A (B)". A null title array throws NullPointerException at title.length.
     */
    public String getTitle(final String languageCode) {

        Object[] titleArr = new Object[title.length];
        for (int i = 0; i < title.length; i++) {
            titleArr[i] = title[i].getName(languageCode);
        }

        return MessageFormat.format(titleFormat, titleArr);
    }

    /**
     * The String[] is passed directly as the varargs array, so data[0] fills {0}, data[1] fills
     * {1}, and so on.
     */
    public String getData() {

        return MessageFormat.format(dataFormat, data);
    }

    public String getTitleFormat() {

        return titleFormat;
    }

    public void setTitleFormat(final String titleFormat) {

        this.titleFormat = titleFormat;
    }

    public void setTitle(final ReportPropertyEnum[] title) {

        this.title = title;
    }

    public String getDataFormat() {

        return dataFormat;
    }

    public void setDataFormat(final String dataFormat) {

        this.dataFormat = dataFormat;
    }

    public void setData(final String[] data) {

        this.data = data;
    }

}
