/*
 * Converts product change history rows (PdfPdChngHDO) to and from ProductChangeHistoryInsertOrder,
 * and also turns a history row into a ProductBase model. The first two methods mirror each other
 * over the same set of fields. Timestamps are left out of the order mapping. The ProductBase
 * conversion carries gmtCreate and gmtModified, reads the business and product type codes as
 * catalog ids, and turns the package flag into a boolean. A null input gives null in each method.
 */
package com.galralia.pf.prodcore.core.service.convertor.product;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdChngHDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductChangeHistoryInsertOrder;

/**
 * @Description 商品元情報設定変更履歴Converter
 */
public class ProductChangeHistoryConverter {

    /**
     * @Description 商品元情報設定変更履歴 変換(OrderModel→DO) Method
     */
    public static PdfPdChngHDO productChangeHistoryInsertOrder2PfPdChngHDO(ProductChangeHistoryInsertOrder in) {
        // A null order gives a null row. The order holds the package flag as a raw code string, so
        // it is copied without conversion, unlike in the ProductBase path.
        PdfPdChngHDO out = null;
        if (in != null) {
            out = new PdfPdChngHDO();
            out.setTntInstId(in.getTntInstId());// テナント
            out.setPdCd(in.getProductCode());//商品コード
            out.setPdInfoDscd(in.getPdInfoDscd());//商品管理区分ｺｰﾄﾞ
            // History and change sequence numbers are copied from the order as given; nothing here
            // assigns or increments them.
            out.setHstSeqNbr(in.getHistorySequenceNumber());//履歴枝番
            out.setChngSeqNbr(in.getChangeSequenceNumber());//変更枝番
            out.setIndsDscd(in.getIndustryDistinctionCode());//業種区分コード
            out.setBizDscd(in.getBusinessDistinctionCode());//業務区分コード
            out.setPdTpCd(in.getProductTypeCode());//商品種類コード
            out.setPdTmpltCd(in.getProductTemplateCode());//商品雛形コード
            out.setPdNm(in.getProductName());//商品名
            out.setSaleStartDt(in.getSaleStartDate());//販売開始日
            out.setSaleEndDt(in.getSaleEndDate());//販売終了日
            out.setPdStsCd(in.getProductStatusCode());//商品状態コード
            out.setPckgPdYn(in.getPackageProductYesorNo());//複合商品Yes or No
            out.setAlncCntrctNbr(in.getAllianceContractNumber());//提携契約番号
            out.setBnftBaseDscd(in.getBenefitBaseDscd());//特例金利基軸区分
            out.setPrcsngPotDscd(in.getProcessingPointOfTimeDscd());//Process Point of Time区分コード
            out.setDmfrSalesDscd(in.getDomesticAndForeignSalesDscd());//国内・海外販売区分
            out.setCmpgnId(in.getCampaignId());//需要回収キャンペーンID
            out.setPrvdCndExistYn(in.getProvideConditionExistYn());//既定条件存在Yesｏｒ　No
            // Creation and modification timestamps are not set from the order.
            out.setLastModifier(in.getLastModifier());//OB_最終更新者
        }

        return out;
    }

    /**
     * @Description 商品元情報設定変更履歴 変換(DO→OrderModel) Method
     */
    public static ProductChangeHistoryInsertOrder productPfPdChngHDO2ChangeHistoryInsertOrder(PdfPdChngHDO in) {
        // Inverse of the method above. gmtCreate and gmtModified on the row are not copied into
        // the order.
        ProductChangeHistoryInsertOrder out = null;
        if (in != null) {
            out = new ProductChangeHistoryInsertOrder();
            out.setTntInstId(in.getTntInstId());// テナント
            out.setProductCode(in.getPdCd());//商品コード
            out.setPdInfoDscd(in.getPdInfoDscd());//商品管理区分ｺｰﾄﾞ
            out.setHistorySequenceNumber(in.getHstSeqNbr());//履歴枝番
            out.setChangeSequenceNumber(in.getChngSeqNbr());//変更枝番
            out.setIndustryDistinctionCode(in.getIndsDscd());//業種区分コード
            out.setBusinessDistinctionCode(in.getBizDscd());//業務区分コード
            out.setProductTypeCode(in.getPdTpCd());//商品種類コード
            out.setProductTemplateCode(in.getPdTmpltCd());//商品雛形コード
            out.setProductName(in.getPdNm());//商品名
            out.setSaleStartDate(in.getSaleStartDt());//販売開始日
            out.setSaleEndDate(in.getSaleEndDt());//販売終了日
            out.setProductStatusCode(in.getPdStsCd());//商品状態コード
            out.setPackageProductYesorNo(in.getPckgPdYn());//複合商品Yes or No
            out.setAllianceContractNumber(in.getAlncCntrctNbr());//提携契約番号
            out.setBenefitBaseDscd(in.getBnftBaseDscd());//特例金利基軸区分
            out.setProcessingPointOfTimeDscd(in.getPrcsngPotDscd());//Process Point of Time区分コード
            out.setDomesticAndForeignSalesDscd(in.getDmfrSalesDscd());//国内・海外販売区分
            out.setProvideConditionExistYn(in.getPrvdCndExistYn());//既定条件存在Yesｏｒ　No
            out.setCampaignId(in.getCmpgnId());//需要回収キャンペーンID
            out.setLastModifier(in.getLastModifier());//OB_最終更新者
        }
        return out;
    }

    /**
     * @Description 商品元情報設定変更履歴 変換(DO→ProductBase) Method
     */
    public static ProductBase pdfPdChngHDO2ProductBase(PdfPdChngHDO in) {
        // Builds a ProductBase snapshot from a history row, keeping the row's creation and
        // modification timestamps.
        ProductBase out = null;
        if (in != null) {
            out = new ProductBase();
            out.setTntInstId(in.getTntInstId());// テナント
            out.setIndustryDistinctionCode(in.getIndsDscd());//業種区分コード
            out.setLastModifier(in.getLastModifier());//OB_最終更新者
            out.setGmtLastModify(in.getGmtModified());
            out.setGmtCreate(in.getGmtCreate());
            // The business division code becomes the first catalog id and the product type code
            // the second, the same pairing ProductConverter uses for product master rows.
            out.setFirstCatalogId(in.getBizDscd());//第１分類ＩＤ
            out.setSecondCatalogId(in.getPdTpCd());//第２分類ＩＤ
            out.setCode(in.getPdCd());//商品コード
            out.setPdInfoDscd(in.getPdInfoDscd());//商品管理区分ｺｰﾄﾞ
            out.setName(in.getPdNm());//商品名
            out.setProductTemplateCode(in.getPdTmpltCd());//商品雛形コード
            out.setStatus(in.getPdStsCd());//商品状態コード
            out.setSaleStart(in.getSaleStartDt());//販売開始日
            out.setSaleEnd(in.getSaleEndDt());//販売終了日
            // The flag is true only when the stored value equals the YES code. Because equals is
            // called on the enum code, a null stored value does not throw and simply gives false.
            // For example, a row holding the NO code, or null, yields compositeProduct false.
            out.setCompositeProduct(ProductBooleanEnum.YES.getCode().equals(in.getPckgPdYn()));// 複合商品Yes or No
            out.setAllianceContractNumber(in.getAlncCntrctNbr());//提携契約番号
            out.setBenefitBaseDscd(in.getBnftBaseDscd());//特例金利基軸区分
            out.setProcessingPointOfTimeDscd(in.getPrcsngPotDscd());//Process Point of Time区分コード
            out.setDomesticAndForeignSalesDscd(in.getDmfrSalesDscd());//国内・海外販売区分
            out.setCampaignId(in.getCmpgnId());//需要回収キャンペーンID
            out.setProvideConditionExistYn(in.getPrvdCndExistYn());//提供条件存在Y/N
        }
        return out;
    }
}
