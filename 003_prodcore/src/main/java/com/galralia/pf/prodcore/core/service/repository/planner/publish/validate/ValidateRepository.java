package com.galralia.pf.prodcore.core.service.repository.planner.publish.validate;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

/**
 * The Interface ValidateRepository.
 */
public interface ValidateRepository {

    /**
     * perform validate
     *
     * @param projectBase
     * @param productInfoChangeRecord
     */
    void validate(ProjectBase projectBase, ProductInfoChangeRecord productInfoChangeRecord);
}
