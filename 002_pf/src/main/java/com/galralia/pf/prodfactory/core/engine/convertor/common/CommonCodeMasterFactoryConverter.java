/*
 * Converts common code master records, the code domains, between view objects and the service
 * model, using the same field names on both sides. It also flattens a list of masters into enum
 * messages for display. Each message holds the domain code, name and content, plus one
 * code-and-name item per instance detail of that domain.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common;

import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.code.CommonCodeMasterVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.model.EnumCodeItem;
import com.galralia.pf.prodfactory.web.home.prodconfig.model.EnumCodeMessage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class CommonCodeMasterFactoryConverter {

	public static CommonCodeMaster convertCommonCodeMasterVOToCommonCodeMaster(CommonCodeMasterVO source) {
		// A null source returns null. Common arguments go through CommonFactoryArguments before
		// the domain fields, which map by the same name.
		CommonCodeMaster target = null;
		if (null != source) {
			target = new CommonCodeMaster();
			CommonFactoryArguments.setCommonArguments(target, source);

			target.setDomainCode(source.getDomainCode());
			target.setDomainName(source.getDomainName());
			target.setDomainContent(source.getDomainContent());
			target.setInstanceLength(source.getInstanceLength());
			target.setHighDomainCode(source.getHighDomainCode());
			target.setActiveYn(source.getActiveYn());
			target.setMotherTntInstId(source.getMotherTntInstId());
		}
		return target;
	}
	
	public static CommonCodeMasterVO convertCommonCodeMasterToCommonCodeMasterVO(CommonCodeMaster source) {
		CommonCodeMasterVO target = null;
		if (null != source) {
			target = new CommonCodeMasterVO();
			CommonFactoryArguments.setCommonArguments(target, source);
			
			target.setDomainCode(source.getDomainCode());
			target.setDomainName(source.getDomainName());
			target.setDomainContent(source.getDomainContent());
			target.setInstanceLength(source.getInstanceLength());
			target.setHighDomainCode(source.getHighDomainCode());
			target.setActiveYn(source.getActiveYn());
			target.setMotherTntInstId(source.getMotherTntInstId());
		}
		return target;
	}
	
	public static List<CommonCodeMasterVO> convertCommonCodeMasterListToCommonCodeMasterVOList(List<CommonCodeMaster> source) {
		// A null or empty list gives an empty list; a null element gives a null entry.
		List<CommonCodeMasterVO> targetList = new ArrayList<CommonCodeMasterVO>();
		if (!CollectionUtils.isEmpty(source)) {
			for (CommonCodeMaster commonCodeMaster : source) {
				targetList.add(convertCommonCodeMasterToCommonCodeMasterVO(commonCodeMaster));
			}
		}
		return targetList;
	}

	public static List<EnumCodeMessage> convertCommonCodeMasterToCommonEnumCodeMessage(List<CommonCodeMaster> source) {
		List<EnumCodeMessage> target = new ArrayList<EnumCodeMessage>();
		EnumCodeItem enumCodeItem = null;
		EnumCodeMessage enumCodeMessage = null;
		// Only null is guarded: an empty source gives an empty list. Each master must carry a
		// non-null instance code list, because it is iterated without a check.
		if (source != null) {
			for (CommonCodeMaster commonCode : source) {
				enumCodeMessage = new EnumCodeMessage();
				enumCodeMessage.setCode(commonCode.getDomainCode());
				enumCodeMessage.setCodeName(commonCode.getDomainName());
				enumCodeMessage.setDomainContent(commonCode.getDomainContent());
				// A new item list is made for each master, so a domain with no instances still
				// yields a message with an empty code list.
				List<EnumCodeItem> enumCodeItemList = new ArrayList<EnumCodeItem>();
				for (CommonCodeDetail commonCodeDetail : commonCode.getInstanceCodeList()) {
					// Only code and name are kept; the detail's content, inquiry sequence and
					// active flag are dropped.
					enumCodeItem = new EnumCodeItem();
					enumCodeItem.setCode(commonCodeDetail.getInstncCd());
					enumCodeItem.setName(commonCodeDetail.getInstncCdNm());
					enumCodeItemList.add(enumCodeItem);
				}
				enumCodeMessage.setCodeList(enumCodeItemList);
				// Messages follow the order of the source list, one per master.
				target.add(enumCodeMessage);
			}

		}
		return target;
	} 
}
