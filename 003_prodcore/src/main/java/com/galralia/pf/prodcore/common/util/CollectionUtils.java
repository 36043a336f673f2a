package com.galralia.pf.prodcore.common.util;

import java.util.Collection;
import java.util.Collections;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * CollectionUtils This class provides extend common libray static methods for collection manipulation,
 *
 */
public class CollectionUtils extends org.apache.commons.collections.CollectionUtils
{

    /**
     * Returns a Collection (list) containing the elements of the specified collection, or the empty collection if the
     * specified collection is null.
     * 
     * @param collection
     *            collection to QA for null status.
     * @return
     *         <ul>
     *         <li>Returns a collection containing the elements of the specific collection if the specified collection
     *         is not null</li>
     *         <li>Returns empty collection if the specified collection is null</li>
     *         </ul>
     * @see {@link Collections#emptyList()}
     */
    public static <T> Collection<T> emptyIfNull(Collection<T> collection)
    {
        // A non-null argument is returned as the same instance, not a copy. The empty list
        // substituted for null is immutable.
        return collection == null ? Collections.<T>emptyList() : collection;
    }

    /**
     * Returns a String containing elements delimited using the specified delimiter.
     * 
     * @param collection
     *            the collection of element to delimit
     * @param conjunction
     *            the delimiter to use
     * @return the delimited String
     */
    public static <T> String join(Collection<T> collection, String conjunction)
    {
        // A null or empty delimiter falls back to a comma. A null collection yields an empty
        // string.
        if (StringUtils.isEmpty(conjunction))
        {
            conjunction = ",";
        }

        StringBuilder sb = new StringBuilder();
        for (T s : emptyIfNull(collection))
        {
            // Elements go through StringBuilder.append(Object), so a null element is written as
            // "null".
            sb.append(s);
            sb.append(conjunction);
        }

        // drop the trailing delimiter, if any element was appended
        if (sb.length() > 0)
        {
            // Each element added exactly one delimiter, so one is trimmed. For example, [a, b]
            // with "; " builds "a; b; " (6 chars); deleting chars 4 to 6 gives "a; b".
            sb.delete(sb.length() - conjunction.length(), sb.length());
        }
        return sb.toString();
    }

    /**
     * 
     * Returns a String containing elements delimited using the specified delimiter.
     * 
     * @param collection
     *            the collection of element to delimit
     * @param conjunction
     *            the delimiter to use
     * @return the delimited String
     */
    public static <T> String join(Collection<T> collection, char conjunction)
    {
        // Joins with a single-character delimiter; for example, [x, y] with ';' gives "x;y".
        return join(collection, Character.toString(conjunction));
    }

    /**
     * 
     * Returns a String containing elements delimited using comma.
     * 
     * @param collection
     *            the collection of element to delimit
     * @return the comma delimited String
     */
    public static <T> String join(Collection<T> collection)
    {
        return join(collection, ',');
    }
}
