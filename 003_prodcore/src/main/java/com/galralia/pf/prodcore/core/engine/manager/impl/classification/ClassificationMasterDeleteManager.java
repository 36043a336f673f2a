/*
 * Deletes a classification structure together with its dependent rows, children first. The handle
 * method loads the master, then visits every detail row of the structure. For each detail it
 * removes the detail's information relation rows and then the detail itself, and it removes the
 * master last. An active master stops the whole delete unless the operation context is in
 * emergency mode. Each delete key is copied from the fetched row, while the last modifier and
 * project id always come from the incoming order.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationInformationRelation;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationMasterOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationInformationRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationMasterRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Handle manager that takes a master order and returns the Boolean reported by the master
 * repository's delete.
 */
public class ClassificationMasterDeleteManager extends ProdcoreHandleManager<ClassificationMasterOrder, Boolean> {

    private static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private ClassificationMasterRepository classificationMasterRepository;

	@Autowired
	private ClassificationDetailRepository classificationDetailRepository;

	@Autowired
	private ClassificationInformationRelationRepository classificationInformationRelationRepository;


	/**
	 * No validation runs here, so the active-state guard lives inside handle instead.
	 */
	@Override
	protected void check(ClassificationMasterOrder parameter, ProductOperationContext ctx) {

	}

	@Override
	protected Boolean handle(ClassificationMasterOrder parameter, ProductOperationContext ctx) {

	    LOGGER.debug("jdoe $$ {}", parameter);
        // The master is read only to learn its active flag before anything is removed.
        ClassificationMaster cm = classificationMasterRepository.queryClassificationMaster(parameter);
        // A master whose active flag equals the YES code can be deleted only in emergency mode.
        // Otherwise an exception is thrown before any child row is touched.
        if(!ctx.isEmergency() && StringUtil.equals(cm.getActiveYn(), ProductBooleanEnum.YES.getCode())){
            throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_DEL_EFFECTIVE_PROD_TMPL);
        }
		// SUB Table 읽기 & 삭제
		ClassificationDetailOrder classificationDetailOrder = new ClassificationDetailOrder();
		// Details are selected by tenant, information kind code and structure code, so every
		// classification code under this structure is visited.
		classificationDetailOrder.setTntInstId(parameter.getTntInstId());
		classificationDetailOrder.setPdInfoDscd(parameter.getPdInfoDscd());
		classificationDetailOrder.setClassificationStructureDistinctionCode(parameter.getClassificationStructureDistinctionCode());
		List<ClassificationDetail> classificationDetailList = classificationDetailRepository.queryClassificationDetailList(classificationDetailOrder);
		for (ClassificationDetail entry : classificationDetailList) {

			// SUB-SUB Table 읽기 & 삭제
			ClassificationInformationRelationOrder classificationInformationRelationOrder = new ClassificationInformationRelationOrder();
			// Relations are narrowed to the current detail's classification code, so each detail's
			// relations are gone before that detail is deleted.
			classificationInformationRelationOrder.setTntInstId(parameter.getTntInstId());
			classificationInformationRelationOrder.setPdInfoDscd(parameter.getPdInfoDscd());
			classificationInformationRelationOrder.setClassificationStructureDistinctionCode(parameter.getClassificationStructureDistinctionCode());
			classificationInformationRelationOrder.setClassificationCode(entry.getClassificationCode());
			List<ClassificationInformationRelation> classificationInformationRelationList = classificationInformationRelationRepository.queryClassificationInformationRelationList(classificationInformationRelationOrder);
			for (ClassificationInformationRelation entry2 : classificationInformationRelationList) {
				ClassificationInformationRelationOrder order2 = new ClassificationInformationRelationOrder();
				// The key is taken from the fetched relation row, including its apply start date,
				// so each dated version of a relation is deleted separately.
				order2.setTntInstId(entry2.getTntInstId());
				order2.setClassificationStructureDistinctionCode(entry2.getClassificationStructureDistinctionCode());
				order2.setClassificationCode(entry2.getClassificationCode());
				order2.setPdInfoDscd(entry2.getPdInfoDscd());
				order2.setPdInformationCode(entry2.getPdInformationCode());
				order2.setApplyStartDate(entry2.getApplyStartDate());
				// Audit fields come from the request, not from the stored row.
				order2.setLastModifier(parameter.getLastModifier());
				order2.setProjectId(parameter.getProjectId());
				classificationInformationRelationRepository.deleteClassificationInformationRelation(order2);
			}

			// SUB Table 삭제
			ClassificationDetailOrder order = new ClassificationDetailOrder();
			// The detail key follows the same pattern as the relation key: identity fields come
			// from the stored detail, and audit fields come from the request.
			order.setTntInstId(entry.getTntInstId());
			order.setPdInfoDscd(entry.getPdInfoDscd());
			order.setClassificationStructureDistinctionCode(entry.getClassificationStructureDistinctionCode());
			order.setClassificationCode(entry.getClassificationCode());
			order.setApplyStartDate(entry.getApplyStartDate());
			order.setLastModifier(parameter.getLastModifier());
			order.setProjectId(parameter.getProjectId());
			classificationDetailRepository.deleteClassificationDetail(order);

		}
		// The master is deleted only after all of its children. Only this call's Boolean becomes
		// the result; the child deletes do not affect the return value.
		return classificationMasterRepository.deleteClassificationMaster(parameter);
	}

	public void setClassificationDetailRepository(ClassificationDetailRepository classificationDetailRepository) {
		this.classificationDetailRepository = classificationDetailRepository;
	}

	public void setClassificationInformationRelationRepository(ClassificationInformationRelationRepository classificationInformationRelationRepository) {
		this.classificationInformationRelationRepository = classificationInformationRelationRepository;
	}

	public void setClassificationMasterRepository(ClassificationMasterRepository classificationMasterRepository) {
		this.classificationMasterRepository = classificationMasterRepository;
	}
}
