/*
 * Calls PdfManager directly, without the web app or a database. The first test writes a PDF to
 * disk, reads page 1 back with iText and then deletes the file. The second test checks only the
 * HTML that renderCommonTemplate builds for a two-column grid.
 */
package com.galralia.pf.prodfactory.web.home.common;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

import com.galralia.pf.prodfactory.core.model.enums.ReportPropertyEnum;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.TemplateConfig;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

/**
 * The report's PDF is written with the shipped report.css and font: a table with Korean and Latin
 * text comes back as a PDF whose text holds both.
 */
public class PdfManagerTest {

    @Test
    public void reportTableBecomesAPdfWithItsKoreanText() throws Exception {
        // The nanoTime suffix gives each run its own file name; makePdf answers the path of the
        // written file.
        String path = new PdfManager<Object>().makePdf("PdfManagerTest" + System.nanoTime(),
                "<table width='100%'><tr><th class='title'>기본정보</th></tr><tr><td>상품명 Easy Savings</td></tr></table>");
        File file = new File(path);
        try {
            PdfReader reader = new PdfReader(path);
            String text = PdfTextExtractor.getTextFromPage(reader, 1);
            reader.close();
            // Both the Korean header cell and the mixed Korean-Latin cell must survive extraction.
            assertTrue(text, text.contains("기본정보") && text.contains("상품명 Easy Savings"));
        } finally {
            // Deleted in finally, so the file is also removed when the assertion fails.
            file.delete();
        }
    }

    @Test
    public void twoColumnGridWithAnOddNumberOfEntriesEndsWithAHalfRow() {
        // Three entries in a grid of two columns fill one whole row and leave one entry. The HTML
        // must end with a row holding only that last entry, labeled Basic in en with value 5.
        String html = new PdfManager<Object>().renderCommonTemplate(Arrays.asList(
                new TemplateConfig("{0}", new ReportPropertyEnum[] { ReportPropertyEnum.MIN }, "{0}", new String[] { "1" }),
                new TemplateConfig("{0}", new ReportPropertyEnum[] { ReportPropertyEnum.MAX }, "{0}", new String[] { "9" }),
                new TemplateConfig("{0}", new ReportPropertyEnum[] { ReportPropertyEnum.BASIC }, "{0}", new String[] { "5" })), "en", 2);
        assertTrue(html, html.endsWith("<tr><th width='25%'>Basic</th><td width='25%'>5</td></tr>"));
    }
}
