/*
 * Lists the classification masters that match an order and returns each one converted to an order
 * object carrying a bottom flag. A master counts as bottom when the detail repository finds no
 * rows for its tenant, information kind and structure code. The query therefore makes one extra
 * detail lookup per master. A null or empty master list gives an empty result list, never null.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationMasterOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.convertor.classification.ClassificationCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationMasterRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationMasterQueryListManager
                extends ProdcoreQueryManager<ClassificationMasterOrder, List<ClassificationMasterOrder>> {

    @Autowired
    private ClassificationMasterRepository classificationMasterRepository;

    @Autowired
    private ClassificationDetailRepository classificationDetailRepository;

    @Override
    protected void check(ClassificationMasterOrder parameter) {
    }

    @Override
    protected List<ClassificationMasterOrder> query(ClassificationMasterOrder parameter) {

        // The result list is created up front, so the caller gets an empty list when nothing
        // matches.
        List<ClassificationMasterOrder> outList = new ArrayList<>();

        List<ClassificationMaster> classificationMasterList = classificationMasterRepository.queryClassificationMasterList(parameter);

        if (!CollectionUtils.isEmpty(classificationMasterList)) {

            for (ClassificationMaster e : classificationMasterList) {
                // Conversion happens before the bottom flag is set, so the flag is added to the
                // converted order object.
                ClassificationMasterOrder classificationMasterOrder = ClassificationCoreConverter
                                .convertClassificationMasterToClassificationMasterOrder(e);

                // Bottom 정보: 하위 계층정보가 없으면 bottom
                classificationMasterOrder.setBottom(_isBottom(e));

                outList.add(classificationMasterOrder);
            }
        }

        return outList;
    }

    /**
     * Returns true when the structure has no detail rows. For example, a master with zero details
     * gives true and one with three details gives false. Only the three structure key fields are
     * used, so any detail under the structure makes it non-bottom.
     */
    private Boolean _isBottom(ClassificationMaster in) {

        ClassificationDetailOrder inOrder = new ClassificationDetailOrder();
        inOrder.setTntInstId(in.getTntInstId());
        inOrder.setPdInfoDscd(in.getPdInfoDscd());
        inOrder.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());

        List<ClassificationDetail> outList = classificationDetailRepository.queryClassificationDetailList(inOrder);

        // CollectionUtils.isEmpty treats a null list as empty, so a null lookup result also marks
        // the master as bottom.
        if (CollectionUtils.isEmpty(outList)) {
            return true;
        } else {
            return false;
        }
    }

    public void setClassificationMasterRepository(ClassificationMasterRepository classificationMasterRepository) {
        this.classificationMasterRepository = classificationMasterRepository;
    }

    public void setClassificationDetailRepository(ClassificationDetailRepository classificationDetailRepository) {
        this.classificationDetailRepository = classificationDetailRepository;
    }
}
