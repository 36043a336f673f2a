/*
 * Builds the product factory business serial number by joining a date prefix, fixed codes, the
 * caller's event code, a slice of the operator id and the context's sequence value. It rejects a
 * null context or a blank event code, and it rejects any result that is not exactly
 * BIZ_NO_TOTAL_LENGTH characters. Every failure is logged and then thrown as a
 * ProdFactoryException.
 */
package com.galralia.pf.prodfactory.core.engine.util;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.model.constants.ProductFactoryConstants;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class GenProdFactoryBizNoUtil {
	private static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	/**
	 * 
	 * 功能描述：生成产品工厂业务流水号 
	 *
	 * 入参说明：context为操作上下文信息，必须存在，不能为空
	 * 注意   ：eventCode为产品工厂特有的交易码，不能为空
	 * 
	 * 出参说明：产品工厂的业务流水号
	 * 
	 * 调用方法：genProductFactoryBizNo(ProdFactoryOperationContext context ,String eventCode)
	 * 调用样例：GenProdFactoryBizNoUtil.genProductFactoryBizNo(opctx ,eventCode)
	 * 
	 * 组成：
	 *         日期编码：8位，当前日期字符串的前8位
	 *         系统标识码：1位，固定为1
	 *         流水版本号：1位，固定为0
	 *         交易码：eventCode
	 *         业务单元：2位，固定为01
	 *         渠道码：2位，固定为01
	 *         扩展码：6位，固定为000000
	 *         服务器号：取自操作员id的末尾部分
	 *         分片号：2位，固定为00
	 *         产品工厂序列号：取自上下文的序列号
	 *         总长度必须为40位
	 *         
	 * @param context 操作上下文
	 * @param eventCode 交易码
	 * 
	 * @return 产品工厂业务流水号
	 */
	public static String genProductFactoryBizNo(ProdFactoryOperationContext context, String eventCode) throws ProdFactoryException{
		// A null context or a blank event code (null, empty or whitespace only) stops generation
		// before any part is built.
		if(context == null || StringUtils.isBlank(eventCode)){
			// The failure is logged before it is thrown, so the bad call is recorded even if the
			// caller swallows the exception.
			LogUtils.error(LOGGER, "生成产品工厂业务流水号工具：genProductFactoryBizNo参数为空",
					new ProdFactoryException(ErrorCodeEnum.ARGUMENT_NULL));
			throw new ProdFactoryException(ErrorCodeEnum.ARGUMENT_NULL);
		}
		// The fixed parts add up to 22 characters: 8 for the date, 1, 1, 2, 2, 6 for the extension
		// and 2 for the shard. The event code, the operator slice and the sequence must therefore
		// total 18 characters to pass the length check.
		StringBuffer sb = new StringBuffer();
		try {
			sb.append(DateUtil.getDateString(new Date()).substring(0,8));
			sb.append("1");
			sb.append("0");
			sb.append(eventCode);
			sb.append("01");
			sb.append("01");
			sb.append(ProductFactoryConstants.PRODFACTORY_BIZ_NO_EXT_CODE);
			// The operator-id part is a short slice chosen by the offsets -3 and -1, not the whole
			// id.
			sb.append(StringUtil.substring(context.getOperatorId(), -3, -1));
			sb.append(ProductFactoryConstants.PRODFACTORY_BIZ_NO_SHARD_CODE);
			// If the sequence value is a null reference, StringBuffer appends the four letters
			// "null". Only the length check below would then stop it.
			sb.append(context.getSquenceNo());
		} catch (Exception e) {
			LogUtils.error(LOGGER, "生成产品工厂业务流水号异常", e);
			// The original exception is kept as the cause, so the log and the caller both see why
			// generation failed.
			throw new ProdFactoryException(ErrorCodeEnum.BIZ_NO_GENERATE_ERROR,e);
		}
		// 有效性检测
		if(sb.length() != ProductFactoryConstants.BIZ_NO_TOTAL_LENGTH){
			// This catches wrong-length input parts. For example, a 2-character operator slice and
			// an 8-character sequence accept only an 8-character event code; a 7- or 9-character
			// code lands here.
			LogUtils.error(LOGGER,"生成产品工厂业务流水号异常：流水号长度有误，不足或超过40位："+sb.toString(),new ProdFactoryException(ErrorCodeEnum.BIZ_NO_GENERATE_ERROR));
			throw new ProdFactoryException(ErrorCodeEnum.BIZ_NO_GENERATE_ERROR);
		}
		LogUtils.info(LOGGER,"产品工厂业务流水号："+sb.toString());
		return sb.toString();
	}
}
