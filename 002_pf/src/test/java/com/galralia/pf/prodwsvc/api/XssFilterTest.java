/*
 * Runs XssFilter.filter over a product VO, a VO subclass with an @Unescaped field, a map holding a
 * list, and a bare string. Each test sets values that contain markup and calls the filter. It then
 * asserts which strings came back as HTML entities and which stayed as given. It also asserts that
 * the objects passed in were changed in place rather than replaced.
 */
package com.galralia.pf.prodwsvc.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBaseVO;

/** Every JSON request body is run through XssFilter before a controller sees its VO. */
public class XssFilterTest {

    /** A VO with one escaped and one @Unescaped field. */
    public static class NoteVO extends AbstractBaseVO {
        /**
         * A plain String field, so the test expects "a<b" to come back as "a&lt;b".
         */
        private String note;
        /**
         * The annotation exempts this field, so its "a<b" must stay unchanged after filtering.
         */
        @Unescaped
        private String ruleText;
    }

    @Test
    public void stringFieldsOfVOAreEscapedButProductNameIsKept() {
        ProductBaseVO vo = new ProductBaseVO();
        vo.setCode("<b>P1</b>");
        vo.setName("<b>Saving</b>");

        // filter returns the same instance it was given, so callers need not reassign the result.
        assertSame(vo, XssFilter.filter(vo));

        assertEquals("&lt;b&gt;P1&lt;/b&gt;", vo.getCode());
        // The code field lost its markup but the name field kept it, so ProductBaseVO's name is
        // exempt from escaping.
        assertEquals("<b>Saving</b>", vo.getName());
    }

    @Test
    public void fieldMarkedUnescapedIsKept() {
        NoteVO vo = new NoteVO();
        vo.note = "a<b";
        vo.ruleText = "a<b";

        XssFilter.filter(vo);

        assertEquals("a&lt;b", vo.note);
        assertEquals("a<b", vo.ruleText);
    }

    @Test
    public void stringsInsideMapsAndListsAreEscapedInPlace() {
        List<Object> list = new ArrayList<Object>();
        list.add("<script>");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("items", list);
        map.put("text", "\"x\"");

        XssFilter.filter(map);

        assertEquals("&lt;script&gt;", list.get(0));
        // The strings inside the list were escaped where they stood, so the map still holds the
        // same list object.
        assertSame(list, map.get("items"));
        assertEquals("&quot;x&quot;", map.get("text"));
    }

    @Test
    public void alreadyEscapedTextIsNotEscapedTwice() {
        // Text that already holds entities passes through as is, so "&lt;" is not turned into
        // "&amp;lt;".
        assertEquals("&lt;b&gt;", XssFilter.filter("&lt;b&gt;"));
    }
}
