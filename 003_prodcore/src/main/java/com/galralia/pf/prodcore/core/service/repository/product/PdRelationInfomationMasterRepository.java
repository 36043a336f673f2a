package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.PdRelationInformationMaster;

import java.util.List;

/**
 * 상품관계기본정보 마스터 Repository Interface
 *
 */
public interface PdRelationInfomationMasterRepository
{

    /**
     * 상품관계기본정보 마스터 기본키 조회
     * 
     * @param pdRelationInformationMaster
     * @return
     */
    public PdRelationInformationMaster queryPdRelationInformationMaster(PdRelationInformationMaster pdRelationInformationMaster);

    /**
     * 상품관계기본정보 마스터 조회
     * 
     * @param pdRelationInformationMaster
     * @return
     */
    public List<PdRelationInformationMaster> queryPdRelationInformationMasterList(PdRelationInformationMaster pdRelationInformationMaster);

    /**
     * 상품관계 마스터 중복 체크
     * 
     * @param pdRelationInformationMaster
     * @return
     */
    public List<PdRelationInformationMaster> checkDupPdRelationInformationMasterList(PdRelationInformationMaster pdRelationInformationMaster);

    /**
     * 상품관계 생성
     * 
     * @param pdRelationInformationMaster
     * @return
     */
    public boolean createPdRelationInformationMaster(PdRelationInformationMaster pdRelationInformationMaster);

    /**
     * 상품관계 갱신
     * 
     * @param pdRelationInformationMaster
     * @return
     */
    public boolean updatePdRelationInformationMaster(PdRelationInformationMaster pdRelationInformationMaster);

    /**
     * 상품관계 삭제
     * 
     * @param pdRelationInformationMaster
     * @return
     */
    public boolean deletePdRelationInformationMaster(PdRelationInformationMaster pdRelationInformationMaster);

}
