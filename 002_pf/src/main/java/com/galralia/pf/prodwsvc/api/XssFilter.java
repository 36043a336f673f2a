package com.galralia.pf.prodwsvc.api;

import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBaseVO;
import com.nhncorp.lucy.security.xss.XssPreventer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.apache.commons.codec.binary.StringUtils;
import org.apache.commons.collections.CollectionUtils;

/**
 * Filter to escape HTML in values to avoid XSS
 */

public class XssFilter {
	
	/**
	 * Escapes HTML in Strings found directly or nested in Maps, Lists and AbstractBaseVO fields.
	 * Containers are changed in place. For a String the escaped copy is returned; other types come
	 * back unchanged.
	 */
	public static Object filter(Object param) {
	    if (param instanceof Map) {
	        Map<String, Object> map = (Map<String, Object>) param;
	        
	        for (Map.Entry<String, Object> entry : map.entrySet()) {
                // Replacing the value of an existing key is not a structural change, so iterating
                // the entry set stays valid.
                map.put(entry.getKey(), XssFilter.filter(entry.getValue()));
            }
	    } else if (param instanceof List) {
	        List list = (List) param;
	        
	        if (CollectionUtils.isNotEmpty(list)) {
                for (ListIterator iterator = list.listIterator(); iterator.hasNext();) {
                    Object each = iterator.next();
                    Object filtered = XssFilter.filter(each);
                    // Only Strings come back as new objects; nested containers were already
                    // changed in place.
                    if (filtered != each) {
                        iterator.set(filtered);
                    }
                }
            }
        } else if (param instanceof AbstractBaseVO) {
            try {
                // Only fields declared on the runtime class are visited; inherited fields are not
                // filtered.
                Field[] fields = param.getClass().getDeclaredFields(); 
                for (Field field : fields) {
                    //With Java reflection we can easily access the value of private data as well ,
                    //use setAccessible call to turn off the built-in access checks on the JVM.
                    field.setAccessible(true);
                    
                    // 'ProductBaseVO#name' is left unescaped.
                    if (param.getClass() == ProductBaseVO.class && StringUtils.equals(field.getName(), "name")) {
                        continue;
                    }

                    // A java class field which is annotated as "@Unescaped" will not be exposed to XSS preventer.
                    if (field.getAnnotation(Unescaped.class) != null)
                        continue;    

                    field.set(param, XssFilter.filter(field.get(param)));
                }
            } catch (IllegalArgumentException | IllegalAccessException e) {
                e.printStackTrace();
                
                // It should never reach here.
                throw new ProdFactoryException(ErrorCodeEnum.NEVER_REACH_HERE);
            }
        } else if (param instanceof String) {
            // Unescaping first keeps text that is already escaped from being escaped twice, so
            // "&lt;" stays "&lt;" rather than becoming "&amp;lt;".
            String unsafeValue = XssPreventer.unescape((String) param);
            
            param = XssPreventer.escape(unsafeValue);
        }
	    
	    return param;
	}

}
