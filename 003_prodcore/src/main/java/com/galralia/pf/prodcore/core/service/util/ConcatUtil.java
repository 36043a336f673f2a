package com.galralia.pf.prodcore.core.service.util;

import com.galralia.common.lang.StringUtil;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * @ClassName: ConcatUtil
 * @Description: 关键字拼接工具
 */
public class ConcatUtil {
	/**
	 * 两个关键字拼接，空值按空串处理
	 * @param key1
	 * @param key2
	 * @return
	 */
    public static String concat2Key(String key1, String key2) {
    	// Unlike the other fixed-count methods, a null key is dropped rather than blanking the
    	// result, so (null, "B") gives "B" and (null, null) gives "".
    	key1 = key1 == null ? "" :key1;
    	key2 = key2 == null ? "" :key2;
        return key1.concat(key2);
    }

	/**
	 * 三个关键字拼接，中间不加分隔符
	 * @param key1
	 * @param key2
	 * @param key3
	 * @return
	 */
    public static String concat3Key(String key1, String key2, String key3) {
  	  // The result stays "" unless every key passes the non-empty check, so no partial key is ever
  	  // returned. With no separator, ("AB","C","D") and ("A","BC","D") both give "ABCD".
  	  String out = "";  
  	  // 非空校验
  	  if(StringUtil.isNotEmpty(key1) && StringUtil.isNotEmpty(key2) && StringUtil.isNotEmpty(key3)) {
  	    out = key1.concat(key2).concat(key3);
  	  }
  	  return out;	
  }

	/**
	 * 四个关键字拼接，中间不加分隔符
	 * @param key1
	 * @param key2
	 * @param key3
	 * @param key4
	 * @return
	 */
    public static String concat4Key(String key1, String key2, String key3, String key4) {
  	  // The result is "" if any key fails the non-empty check.
  	  String out = "";  
  	  // 非空校验
  	  if(StringUtil.isNotEmpty(key1) && StringUtil.isNotEmpty(key2) && StringUtil.isNotEmpty(key3) && StringUtil.isNotEmpty(key4)) {
  	    out = key1.concat(key2).concat(key3).concat(key4);
  	  }
  	  return out;
    }

	/**
	 * 五个关键字拼接，中间不加分隔符
	 * @param key1
	 * @param key2
	 * @param key3
	 * @param key4
	 * @param key5
	 * @return
	 */
    public static String concat5Key(String key1, String key2, String key3, String key4, String key5) {
  	  String out = "";  
  	  // 非空校验
  	  if(StringUtil.isNotEmpty(key1) && StringUtil.isNotEmpty(key2) && StringUtil.isNotEmpty(key3) && StringUtil.isNotEmpty(key4) && StringUtil.isNotEmpty(key5)) {
  	    out = key1.concat(key2).concat(key3).concat(key4).concat(key5);
  	  }
  	  return out;	
    }

	/**
	 * 六个关键字拼接，中间不加分隔符
	 * @param key1
	 * @param key2
	 * @param key3
	 * @param key4
	 * @param key5
	 * @param key6
	 * @return
	 */
    public static String concat6Key(String key1, String key2, String key3, String key4, String key5, String key6) {
  	  String out = "";  
  	  // 非空校验
  	  if(StringUtil.isNotEmpty(key1) && StringUtil.isNotEmpty(key2) && StringUtil.isNotEmpty(key3) && StringUtil.isNotEmpty(key4) && StringUtil.isNotEmpty(key5) && StringUtil.isNotEmpty(key6)) {
  	    out = key1.concat(key2).concat(key3).concat(key4).concat(key5).concat(key6);
  	  }
  	  return out;
    }

	/**
	 * 二个关键字拼接，中间加点"."分隔符
	 * @param key1
	 * @param key2
	 * @return
	 */
  public static String concat2KeyByDot(String key1, String key2) {
	  // For example, ("a","b") gives "a.b". If either key fails the non-empty check, the result is
	  // "".
	  String out = "";  
	  // 非空校验
	  if(StringUtil.isNotEmpty(key1) && StringUtil.isNotEmpty(key2)) {
		  out = key1.concat(".").concat(key2);
	  }
	  return out;	
  }

	/**
	 * 三个关键字拼接，中间加点"."分隔符
	 * @param key1
	 * @param key2
	 * @param key3
	 * @return
	 */
  public static String concat3KeyByDot(String key1, String key2, String key3) {
	  String out = "";  
	  // 非空校验
	  if(StringUtil.isNotEmpty(key1) && StringUtil.isNotEmpty(key2) && StringUtil.isNotEmpty(key3)) {
		  out = key1.concat(".").concat(key2).concat(".").concat(key3);
	  }
	  return out;	
  }

	/**
	 * 二个关键字拼接，中间加"@"分隔符
	 * @param key1
	 * @param key2
	 * @return
	 */
  public static String concat2KeyByAt(String key1, String key2) {
	  // For example, ("a","b") gives "a@b". The result is "" if either key fails the check.
	  String out = "";  
	  // 非空校验
	  if(StringUtil.isNotEmpty(key1) && StringUtil.isNotEmpty(key2)) {
		  out = key1.concat("@").concat(key2);
	  }
	  return out;	
  }
	/**
	 * 三个关键字拼接，中间加"@"分隔符
	 * @param key1
	 * @param key2
	 * @param key3
	 * @return
	 */
  public static String concat3KeyByAt(String key1, String key2, String key3) {
	  String out = "";  
	  // 非空校验
	  if(StringUtil.isNotEmpty(key1) && StringUtil.isNotEmpty(key2) && StringUtil.isNotEmpty(key3)) {
		  out = key1.concat("@").concat(key2).concat("@").concat(key3);
	  }
	  return out;	
  }

	/**
	 * 四个关键字拼接，中间加"@"分隔符
	 * @param key1
	 * @param key2
	 * @param key3
	 * @param key4
	 * @return
	 */
  public static String concat4KeyByAt(String key1, String key2, String key3, String key4) {
	  // For example, ("a","b","c","d") gives "a@b@c@d".
	  String out = "";  
	  // 非空校验
	  if(StringUtil.isNotEmpty(key1) && StringUtil.isNotEmpty(key2) && StringUtil.isNotEmpty(key3) && StringUtil.isNotEmpty(key4)) {
		  out = key1.concat("@").concat(key2).concat("@").concat(key3).concat("@").concat(key4);
	  }
	  return out;	
  }

	/**
	 * 批量关键字拼接,中间加"@"分隔符，空关键字跳过
 	 * @param keys 关键字列表
	 */
	public static String concatKeysByAt(List<String> keys) {
		// A null or empty list returns null, not "", unlike the fixed-count methods.
		if (CollectionUtils.isEmpty(keys)) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < keys.size(); i++) {
			String key = keys.get(i);
			// Null and "" keys are skipped, but a key of only spaces is kept.
			if (StringUtils.isEmpty(key)) {
				continue;
			}
			// 仅在已有key之后加分隔符
			if (sb.length() > 0) {
				sb.append("@");
			}
			sb.append(key);
		}
		return sb.toString();
	}

	/**
	 * 批量关键字拼接，空关键字跳过
	 * @param keys 关键字列表
	 */
	public static String concatKeys(List<String> keys) {
		// A null or empty list returns null. A list whose keys are all empty returns "".
		if (CollectionUtils.isEmpty(keys)) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < keys.size(); i++) {
			String key = keys.get(i);
			if (StringUtils.isEmpty(key)) {
				continue;
			}
			sb.append(key);
		}
		return sb.toString();
	}
}
