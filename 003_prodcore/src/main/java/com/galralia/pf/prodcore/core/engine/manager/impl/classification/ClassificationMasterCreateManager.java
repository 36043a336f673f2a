/*
 * Creates a classification structure master after checking its apply dates and name. The master
 * gets a newly numbered structure code, which is returned to the caller.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationMasterRepository;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationMasterCreateManager extends ProdcoreHandleManager<ClassificationMaster, String>
{
	
    @Autowired
    private ClassificationMasterRepository classificationMasterRepository;

    @Override
    protected void check(ClassificationMaster parameter, ProductOperationContext context)
    {
 
        // Both apply dates must be present before the shared date rule runs, and a blank name is
        // refused next.
        if (parameter.getApplyStartDate() == null || parameter.getApplyEndDate() == null)
        {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_APPLY_DATE);
        }
        
        if (StringUtils.isBlank(parameter.getClassificationStructureName()))
        {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_NAME);
        }
        // The shared date rule also receives the active flag and the emergency setting from the
        // context.
        ProductRelationCommonUtil.checkApplyDate(parameter.getActiveYn(), parameter.getApplyStartDate(), parameter.getApplyEndDate(), context.isEmergency());
    }

    @Override
    protected String handle(ClassificationMaster parameter, ProductOperationContext context)
    {
       // The numbered code is written onto the parameter before the create call, so the stored
       // master and the returned value carry the same code, and the caller's object is changed as
       // well.
       parameter.setClassificationStructureDistinctionCode(this.classificationMasterRepository.numberingClassificationStructureDistinctionCode(parameter.getTntInstId(), parameter));
        
       this.classificationMasterRepository.createClassificationMaster(parameter);
        
        return parameter.getClassificationStructureDistinctionCode();
    }

    /**
     * This setter lets the repository be supplied directly instead of through field injection.
     */
    public void setClassificationMasterRepository(ClassificationMasterRepository classificationMasterRepository)
    {
        this.classificationMasterRepository = classificationMasterRepository;
    }    

}
