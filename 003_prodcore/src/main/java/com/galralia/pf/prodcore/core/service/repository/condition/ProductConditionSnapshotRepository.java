package com.galralia.pf.prodcore.core.service.repository.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductConditionSnapshot;
import com.galralia.pf.prodcore.common.service.facade.model.system.ViewAttribute;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionSnapshotDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionSnapshotQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionSnapshotViewCreateOrder;

import java.util.List;

/**
 * Product condition snapshot storage. Create and update return the snapshot model. Delete and
 * createView return a boxed Boolean, and unboxing a null result throws NullPointerException.
 */
public interface ProductConditionSnapshotRepository {
    /**
     * 상품 조건 스냅샷 조회
     * @param order
     * @return
     */
    ProductConditionSnapshot get(ProductConditionSnapshotQueryOrder order);

    /**
     * 상품 조건 스냅샷 생성
     * @param conditionSnapshot
     * @return
     */
     ProductConditionSnapshot create(ProductConditionSnapshot conditionSnapshot);

    /**
     * 상품 조건 스냅샷 업데이트
     * @param conditionSnapshot
     * @return
     */
    ProductConditionSnapshot update(ProductConditionSnapshot conditionSnapshot);
    
    /**
     * 상품 조건 스냅샷 삭제
     * @param order
     * @return
     */
    Boolean delete(ProductConditionSnapshotDeleteOrder order);
    
    /**
     * 상품 조건 스냅샷 뷰리스트 조회
     * @param productConditionSnapShotQueryOrder
     * @return
     */
    List<ViewAttribute> getViewInformation(ProductConditionSnapshotQueryOrder productConditionSnapShotQueryOrder);

    /**
     * 상품 조건 스냅샷 테이블 뷰생성
     * @param productConditionSnapShotViewCreateOrder
     * @return
     */
    Boolean createView(ProductConditionSnapshotViewCreateOrder productConditionSnapShotViewCreateOrder);
    
}
