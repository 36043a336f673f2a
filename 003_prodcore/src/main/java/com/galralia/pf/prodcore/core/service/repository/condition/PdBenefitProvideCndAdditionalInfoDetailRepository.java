package com.galralia.pf.prodcore.core.service.repository.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.PdBenefitProvideCndAdditionalInfoDetail;

import java.util.List;

/**
 * Benefit provide condition additional info details. Every method takes a model instance that
 * supplies the key, filter or row. Deletion comes in three scopes: one entry, all entries under a
 * provide condition sequence number, or all entries of an apply start date. Callers must pick the
 * method whose scope matches what they intend to remove, since the wider ones may affect several
 * rows.
 */
public interface PdBenefitProvideCndAdditionalInfoDetailRepository {

    /**
     * 혜택 제공 조건 부가정보 상세 단건 조회
     * @param pdBenefitProvideCndAdditionalInfoDetail
     * @return
     */
    PdBenefitProvideCndAdditionalInfoDetail getPdBenefitProvideCndAdditionalInfoDetail(PdBenefitProvideCndAdditionalInfoDetail pdBenefitProvideCndAdditionalInfoDetail);

    /**
     * 혜택 제공 조건 부가정보 상세 리스트 조회
     *
     * @param pdBenefitProvideCndAdditionalInfoDetail
     * @return
     */
    List<PdBenefitProvideCndAdditionalInfoDetail> getPdBenefitProvideCndAdditionalInfoDetailList(PdBenefitProvideCndAdditionalInfoDetail pdBenefitProvideCndAdditionalInfoDetail);

    /**
     * 혜택 제공 조건 부가정보 상세 업데이트
     * @param pdBenefitProvideCndAdditionalInfoDetail
     * @return
     */
    boolean updatePdBenefitProvideCndAdditionalInfoDetail(PdBenefitProvideCndAdditionalInfoDetail pdBenefitProvideCndAdditionalInfoDetail);

    /**
     * 혜택 제공 조건 부가정보 상세 생성
     *
     * @param pdBenefitProvideCndAdditionalInfoDetail
     * @return
     */
    boolean createPdBenefitProvideCndAdditionalInfoDetail(PdBenefitProvideCndAdditionalInfoDetail pdBenefitProvideCndAdditionalInfoDetail);

    /**
     * 혜택 제공 조건 부가정보 상세 삭제
     * @param pdBenefitProvideCndAdditionalInfoDetail
     * @return
     */
    boolean deletePdBenefitProvideCndAdditionalInfoDetail(PdBenefitProvideCndAdditionalInfoDetail pdBenefitProvideCndAdditionalInfoDetail);

    /**
     * 혜택 제공 조건 부가정보 상세 삭제 - 혜택 조건순번 기준 삭제
     * @param pdBenefitProvideCndAdditionalInfoDetail
     * @return
     */
    boolean deletePdBenefitProvideCndAdditionalInfoDetailByProvideCndSeqNumber(PdBenefitProvideCndAdditionalInfoDetail pdBenefitProvideCndAdditionalInfoDetail);

    /**
     * 혜택 제공 조건 부가정보 상세 삭제 - 적용시작일 기준 삭제
     * @param pdBenefitProvideCndAdditionalInfoDetail
     * @return
     */
    boolean deletePdBenefitProvideCndAdditionalInfoDetailByApplyStartDate(PdBenefitProvideCndAdditionalInfoDetail pdBenefitProvideCndAdditionalInfoDetail);
}
