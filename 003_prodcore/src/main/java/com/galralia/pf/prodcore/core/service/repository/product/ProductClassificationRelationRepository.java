/*
 * Defines the storage operations for product classification relations: a single lookup, a list
 * lookup, a duplicate lookup returning a list, and create, update and delete that report their
 * outcome as a boolean.
 */
package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductClassificationRelation;

import java.util.List;

/**
 * Every method here, the list lookup included, takes a ProductClassificationRelation as its
 * criteria, so list filters come from the entity's own fields rather than from a
 * ProductBaseQueryOrder as in the branch repository.
 */
public interface ProductClassificationRelationRepository
{

    /**
     * 상품분류관계조회
     *
     * @param productClassificationRelation
     * @return
     */
    public ProductClassificationRelation getPdClassificationRelation(ProductClassificationRelation productClassificationRelation);

    /**
     * 상품분류관계조회
     *
     * @param productClassificationRelation
     * @return
     */
    public List<ProductClassificationRelation> getListPdClassificationRelation(ProductClassificationRelation productClassificationRelation);

    /**
     * 상품분류관계 생성
     *
     * @param productClassificationRelation
     * @return
     */
    public boolean createPdClassificationRelation(ProductClassificationRelation productClassificationRelation);

    /**
     * 상품분류관계 변경
     *
     * @param productClassificationRelation
     * @return
     */
    public boolean updatePdClassificationRelation(ProductClassificationRelation productClassificationRelation);

    /**
     * 상품분류관계 삭제
     *
     * @param productClassificationRelation
     * @return
     */
    public boolean deletePdClassificationRelation(ProductClassificationRelation productClassificationRelation);

    /**
     * 상품분류관계 Duplicate 조회
     *
     * @param productClassificationRelation
     * @return
     */
    public List<ProductClassificationRelation> getListDupPdClassificationRelation(ProductClassificationRelation productClassificationRelation);

}
