/*
 * Fetches a single classification master for an order by passing it straight to the master
 * repository. Whatever the repository returns is given back unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationMasterOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationMasterRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationMasterQueryManager extends ProdcoreQueryManager<ClassificationMasterOrder, ClassificationMaster> {

    @Autowired
    private ClassificationMasterRepository classificationMasterRepository;

    /**
     * No preconditions are checked, so the order reaches the repository exactly as given.
     */
    @Override
    protected void check(ClassificationMasterOrder parameter) {
    }

    @Override
    protected ClassificationMaster query(ClassificationMasterOrder parameter) {
    	return classificationMasterRepository.queryClassificationMaster(parameter);
    }

    public void setClassificationMasterRepository(ClassificationMasterRepository classificationMasterRepository) {
        this.classificationMasterRepository = classificationMasterRepository;
    }
}
