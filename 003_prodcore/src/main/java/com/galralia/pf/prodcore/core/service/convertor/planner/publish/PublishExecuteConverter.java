/*
 * Builds three publish-related table objects from one PublishProductOrder: a PdfDstbMDO, a
 * PdDstbMDO and a PdDstbRsltHDO result history record. Each method returns null for a null order,
 * copies tenant id, publish id and last modifier, and then adds a few fields of its own.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.publish;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbRsltHDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDstbMDO;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;

/**
 * @category 投产执行模块converter
 */
public class PublishExecuteConverter {
	
	/**
	 * @category 把PublishProductOrder转换成PdfDstbMDO
	 * @param order
	 * @return
	 */
	public static PdfDstbMDO convertPublishOrderToPdfDstbMDO(
			PublishProductOrder order) {
		// Besides the shared fields only the project id is copied; the order's environment and
		// target system code are not used for this DO.
		PdfDstbMDO pdfDstbMDO = null;
		if (order != null) {
			pdfDstbMDO = new PdfDstbMDO();
			pdfDstbMDO.setTntInstId(order.getTntInstId());
			pdfDstbMDO.setDstbId(order.getPublishId());
			pdfDstbMDO.setDvlpTaskId(order.getProjectId());
			pdfDstbMDO.setLastModifier(order.getLastModifier());
		}
		return pdfDstbMDO;
	}
	
	/**
	 * @category 把PublishProductOrder转换成PdDstbMDO
	 * @param order
	 * @return
	 */
	public static PdDstbMDO convertPublishOrderToPdDstbMDO(
			PublishProductOrder order) {
		PdDstbMDO pdDstbMDO = null;
		if (order != null) {
			pdDstbMDO = new PdDstbMDO();
			pdDstbMDO.setTntInstId(order.getTntInstId());
			pdDstbMDO.setDstbId(order.getPublishId());
			pdDstbMDO.setTgtSysEnvrnmntDscd(order.getSystemEvironmentDscd());
			pdDstbMDO.setDvlpTaskId(order.getProjectId());
			pdDstbMDO.setLastModifier(order.getLastModifier());
		}
		return pdDstbMDO;
	}
	
	/**
	 * @category 把PublishProductOrder转换成PdDstbRsltHDO
	 * @param order
	 * @return
	 */
	public static PdDstbRsltHDO convertPublishOrderToPdDstbRsltHDO(
			PublishProductOrder order) {
		// The result record takes the target system code and environment but not the project id.
		PdDstbRsltHDO pdDstbRsltHDO = null;
		if (order != null) {
			pdDstbRsltHDO = new PdDstbRsltHDO();
			pdDstbRsltHDO.setTntInstId(order.getTntInstId());
			pdDstbRsltHDO.setDstbId(order.getPublishId());
			pdDstbRsltHDO.setTgtSysCd(order.getTargetSystemCode());
			pdDstbRsltHDO.setSysEnvrnmntDscd(order.getSystemEvironmentDscd());
			pdDstbRsltHDO.setLastModifier(order.getLastModifier());
		}
		return pdDstbRsltHDO;
	}
}
