/*
 * Every step works from parameter.getClassificationMaster(), which must be set. The structure id
 * is read from the master once, before any delete, and that value keys each tier delete and
 * identifies the structure. The master is updated with a null id whatever the structure delete
 * returns, and handle passes that repository result back as its own.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTier;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTierDetail;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationNTierRepository;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Deletes the N-tier view of a classification master: the given tier values, then the complex
 * structure, and unlinks the structure id from the master.
 */
public class ClassificationNTierDeleteManager extends ProdcoreHandleManager<ClassificationNTier, Boolean> {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ClassificationNTierRepository classificationNTierRepository;

    @Autowired
    private ClassificationMasterRepository classificationMasterRepository;

    /**
     * Accepts every parameter; handle reads getClassificationMaster() directly, so the master has
     * to be present.
     */
    @Override
    protected void check(ClassificationNTier parameter, ProductOperationContext context) {
    }

    @Override
    protected Boolean handle(ClassificationNTier parameter, ProductOperationContext context) {
        logger.debug("::::: parameter ::::: " + parameter);

        ClassificationMaster classificationMaster = parameter.getClassificationMaster();
        // Captured before the master is cleared below, so each tier delete still receives the old
        // structure id.
        String strId = classificationMaster.getComplexStructureId();

        // tier 값 삭제
        if (CollectionUtils.isNotEmpty(parameter.getLstClassificationNTierDetail())) {
            for (ClassificationNTierDetail tier : parameter.getLstClassificationNTierDetail()) {
                // When the tier carries a ClassificationDetail, that object itself becomes the
                // key, and its tenant, project, modifier, structure id and tier number are
                // overwritten in place, so the caller sees these values afterwards; otherwise a
                // fresh detail is built. This is the same key that _tierKey builds in
                // ClassificationNTierSaveManager.
                ClassificationDetail key = tier.getClassificationDetail() != null ? tier.getClassificationDetail() : new ClassificationDetail();
                key.setTntInstId(parameter.getTntInstId());
                key.setProjectId(parameter.getProjectId());
                key.setLastModifier(parameter.getLastModifier());
                key.setComplexStructureId(strId);
                key.setTierNumber((int) tier.getTierNbr());
                // One repository call per tier row; a null or empty list goes straight to the
                // structure delete.
                classificationNTierRepository.deleteComplexTierValue(key);
            }
        }

        // 복합구조 삭제 후 master의 구조ID 해제
        Boolean result = classificationNTierRepository.deleteComplexStruture(classificationMaster);
        // Cleared and saved whatever deleteComplexStruture returned.
        classificationMaster.setComplexStructureId(null);
        classificationMasterRepository.updateClassificationMaster(classificationMaster);

        // Only the structure delete's result; the tier deletes and the master update add nothing
        // to it.
        return result;
    }

    public void setClassificationNTierRepository(ClassificationNTierRepository classificationNTierRepository) {
        this.classificationNTierRepository = classificationNTierRepository;
    }

    public void setClassificationMasterRepository(ClassificationMasterRepository classificationMasterRepository) {
        this.classificationMasterRepository = classificationMasterRepository;
    }
}
