/*
 * Maps product master data between persistence objects and facade models. Template and query
 * orders become PdfPdMDO rows, and PdfPdMDO rows and join results become ProductBase models.
 * ProductBase becomes master and change-history rows, and a condition search order becomes a join
 * query object. Business division and product type codes on the data side pair with the first and
 * second catalog ids on the model side, except in the search order, which carries them under their
 * own names. The composite-product boolean is stored as a YES or NO enum code on the data side.
 * Single-object methods return null for null input, and list methods return an empty list for null
 * or empty input.
 */
package com.galralia.pf.prodcore.core.service.convertor.product;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdMJoinConditionCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdMJoinPdCndMCustomOutDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdChngHDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdMDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchConditionOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchUsingConditionQueryListOrder;
import com.galralia.common.lang.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * @Description 商品Converter
 */
public class ProductConverter {
    /**
     * 商品雛形元情報 Model→PO
     */
    public static PdfPdMDO productTemplateModel2ProductDO2(ProductTemplateBase in) {
        // The template's own code becomes the template code on the row and its status becomes the
        // product status. pdCd and the sale dates stay unset.
        PdfPdMDO out = null;
        if (in != null) {
            out = new PdfPdMDO();
            out.setTntInstId( in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());//商品管理区分コード
            out.setIndsDscd(in.getIndustryDistinctionCode()); //業種区分コード
            out.setBizDscd( in.getFirstCatalogId());//第１分類ＩＤ
            out.setPdTpCd( in.getSecondCatalogId());//第２分類ＩＤ
            out.setPdTmpltCd(in.getCode()); //商品雛形コード
            out.setPdNm(in.getName());//商品名
            out.setPdStsCd( in.getStatus());//商品状態コード
        }
        return out;
    }

    /**
     * ProductBaseQueryOrder → ProductDO
     */
    public static PdfPdMDO productBaseQueryOrder2ProductDO(ProductBaseQueryOrder in) {
        // Only the key fields are copied: tenant, management division and product code. Everything
        // else is left unset.
        PdfPdMDO out = null;
        if (in != null ) {
            out = new PdfPdMDO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setPdCd(in.getCode());
        }
        return out;
    }

    /**
     * 商品 data→model
     */
    public static ProductBase productDO2ProductModel(PdfPdMDO in){
        // A null row gives a null model.
        ProductBase out = null;
        if (in != null) {
            out = new ProductBase();
            out.setTntInstId(in.getTntInstId());// テナント
            out.setPdInfoDscd(in.getPdInfoDscd());//商品管理区分ｺｰﾄﾞ
            out.setIndustryDistinctionCode(in.getIndsDscd());//業種区分
            out.setFirstCatalogId(in.getBizDscd());//業務区分＝＝＝第１分類ＩＤ
            out.setSecondCatalogId(in.getPdTpCd());//商品種類コード＝＝＝第２分類ＩＤ
            // Both currentCatalogId and productTemplateCode receive the template code, so the two
            // model fields start out equal.
            out.setCurrentCatalogId(in.getPdTmpltCd());//遡及時のオブジェクトＩＤ
            out.setProductTemplateCode(in.getPdTmpltCd());//商品雛型コード
            out.setCode(in.getPdCd());//商品コード
            out.setName(in.getPdNm());//商品名
            out.setStatus(in.getPdStsCd());//商品状態コード
            out.setSaleStart(in.getSaleStartDt());//販売開始日
            out.setSaleEnd(in.getSaleEndDt());//販売終了日
            out.setProductTypeDistinctionCode(in.getPdTpDscd());//商品種類区分コード
            // Only an exact match with the YES code sets the flag; NO, null or any other value
            // leaves it false. productBase2PfPdMDO maps false back to the NO code, so a row stored
            // with an unexpected value comes back as NO after a read-then-write round trip.
            if(ProductBooleanEnum.YES.getCode().equals(in.getPckgPdYn())){
                out.setCompositeProduct(true);
            }else{
                out.setCompositeProduct(false);
            }
            out.setAllianceContractNumber(in.getAlncCntrctNbr());//提携契約番号
            out.setBenefitBaseDscd(in.getBnftBaseDscd());//特例金利基軸区分
            out.setProcessingPointOfTimeDscd(in.getPrcsngPotDscd());//Process Point of Time区分コード
            out.setDomesticAndForeignSalesDscd(in.getDmfrSalesDscd());//国内・海外販売区分
            out.setCampaignId(in.getCmpgnId());//需要回収キャンペーンID
            out.setProvideConditionExistYn(in.getPrvdCndExistYn());//提供条件存在Y/N
        }
        return out;
    }

    /**
     * 商品 list data→model
     */
    public static List<ProductBase> productDO2ProductModel(List<PdfPdMDO> inList) {
        // Null or empty input gives an empty list. Elements are used without a null check, so each
        // element must be non-null. This overload does not call the single-object version and
        // copies fewer fields: sale dates, currentCatalogId and the composite flag are not set.
        List<ProductBase> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            //List和List转换
            for (PdfPdMDO in : inList) {
                ProductBase out = new ProductBase();
                out.setTntInstId(in.getTntInstId());// テナント
                out.setPdInfoDscd(in.getPdInfoDscd());//商品管理区分ｺｰﾄﾞ
                out.setIndustryDistinctionCode(in.getIndsDscd());//業種区分
                out.setFirstCatalogId(in.getBizDscd());//業務区分＝＝＝第１分類ＩＤ
                out.setSecondCatalogId(in.getPdTpCd());//商品種類コード＝＝＝第２分類ＩＤ
                out.setProductTemplateCode(in.getPdTmpltCd());//商品雛型コード
                out.setCode(in.getPdCd());//商品コード
                out.setName(in.getPdNm());//商品名
                out.setStatus(in.getPdStsCd());//商品状態コード
                out.setProductTypeDistinctionCode(in.getPdTpDscd());//商品種類区分コード
                out.setAllianceContractNumber(in.getAlncCntrctNbr());//提携契約番号
                out.setBenefitBaseDscd(in.getBnftBaseDscd());//特例金利基軸区分
                out.setProcessingPointOfTimeDscd(in.getPrcsngPotDscd());//Process Point of Timeコード
                out.setDomesticAndForeignSalesDscd(in.getDmfrSalesDscd());//国内・海外販売区分
                out.setCampaignId(in.getCmpgnId());//需要回収キャンペーンID
                out.setProvideConditionExistYn(in.getPrvdCndExistYn());//提供条件存在Y/N
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * ProductModel → 商品元情報(DO)
     */
    public static PdfPdMDO productBase2PfPdMDO(ProductBase in) {
        // Inverse of productDO2ProductModel, and it also writes lastModifier. currentCatalogId is
        // not written anywhere on the row.
        PdfPdMDO out = null;
        if (in != null) {
            out = new PdfPdMDO();
            out.setTntInstId(in.getTntInstId());//テナントＩＤ
            out.setPdInfoDscd(in.getPdInfoDscd());//商品管理区分コード
            out.setPdCd(in.getCode());// 商品コード
            out.setIndsDscd(in.getIndustryDistinctionCode());//業種区分コード
            out.setBizDscd(in.getFirstCatalogId());//業務区分コード
            out.setPdTpCd(in.getSecondCatalogId());//商品種類コード
            out.setPdTmpltCd(in.getProductTemplateCode()); //商品雛形コード
            out.setPdNm(in.getName());//商品名
            out.setSaleStartDt(in.getSaleStart());//販売開始日
            out.setSaleEndDt(in.getSaleEnd());//販売終了日
            out.setPdStsCd(in.getStatus());//商品状態コード
            out.setPdTpDscd(in.getProductTypeDistinctionCode());//商品種類区分コード
            out.setLastModifier(in.getLastModifier()); //最終更新者
            // true becomes the YES code and false the NO code, so after this method the stored
            // flag is one of those two codes.
            out.setPckgPdYn(in.isCompositeProduct()? ProductBooleanEnum.YES.getCode(): ProductBooleanEnum.NO.getCode());//複合商品Ｙ on　N
            out.setAlncCntrctNbr(in.getAllianceContractNumber());//提携契約番号
            out.setBnftBaseDscd(in.getBenefitBaseDscd());//特例金利基軸区分
            out.setPrcsngPotDscd(in.getProcessingPointOfTimeDscd());//Process Point of Timeコード
            out.setDmfrSalesDscd(in.getDomesticAndForeignSalesDscd());//国内・海外販売区分
            out.setCmpgnId(in.getCampaignId());//需要回収キャンペーンID
            out.setPrvdCndExistYn(in.getProvideConditionExistYn());//提供条件存在Y/N
        }

        return out;
    }

    /**
     * ProductModel→商品元情報設定変更履歴
     */
    public static PdfPdChngHDO productBase2PdfPdChngHDO(ProductBase in) {
        // Builds a change-history row from the model, using the same field pairings as
        // productBase2PfPdMDO.
        PdfPdChngHDO out = null;
        if (in != null) {
            out = new PdfPdChngHDO();
            out.setTntInstId(in.getTntInstId());// テナント
            out.setPdInfoDscd(in.getPdInfoDscd());//商品管理区分ｺｰﾄﾞ
            out.setIndsDscd(in.getIndustryDistinctionCode());//業種区分コード
            out.setPdCd(in.getCode());//商品コード
            // Both sequence numbers are hard-coded to 1, so every row built here carries history
            // and change sequence 1 regardless of any earlier history for the product.
            out.setHstSeqNbr(1);//履歴枝番(固定1)
            out.setChngSeqNbr(1);//変更枝番(固定1)
            out.setBizDscd(in.getFirstCatalogId());//第１分類ＩＤ
            out.setPdTpCd(in.getSecondCatalogId());//第２分類ＩＤ
            out.setPdTmpltCd(in.getProductTemplateCode());//商品雛型コード
            out.setPdNm(in.getName());//商品名
            out.setSaleStartDt(in.getSaleStart());//販売開始日
            out.setSaleEndDt(in.getSaleEnd());//販売終了日
            out.setPdStsCd(in.getStatus());//商品状態コード
            out.setPckgPdYn(in.isCompositeProduct()? ProductBooleanEnum.YES.getCode(): ProductBooleanEnum.NO.getCode());//複合商品Ｙ on　N
            out.setAlncCntrctNbr(in.getAllianceContractNumber());//提携契約番号
            out.setBnftBaseDscd(in.getBenefitBaseDscd());//特例金利基軸区分
            out.setPrcsngPotDscd(in.getProcessingPointOfTimeDscd());//Process Point of Timeコード
            out.setDmfrSalesDscd(in.getDomesticAndForeignSalesDscd());//国内・海外販売区分
            out.setCmpgnId(in.getCampaignId());//需要回収キャンペーンID
            out.setPrvdCndExistYn(in.getProvideConditionExistYn());//提供条件存在Y/N
            out.setLastModifier(in.getLastModifier());//最終更新者
        }
        return out;
    }

    /**
     * ProductSearchUsingConditionQueryModel→PdfPdMJoinConditionCustomDO
     */
    public static PdfPdMJoinConditionCustomDO convertProductSearchUsingConditionQueryListOrder2PdfPdMJoinConditionCustomDO(ProductSearchUsingConditionQueryListOrder in) {
        // Turns a search order into join query criteria. Here the data-side codes come straight
        // from the order's business and product type fields rather than from catalog ids.
        PdfPdMJoinConditionCustomDO out = null;
        if (in != null) {
            out = new PdfPdMJoinConditionCustomDO();
            out.setTntInstId(in.getTntInstId());// テナント
            out.setPdInfoDscd(in.getPdInfoDscd());//商品管理区分ｺｰﾄﾞ
            out.setIndsDscd(in.getIndustryDistinctionCode());//業種区分コード
            out.setBizDscd(in.getBusinessDistinctionCode());//業務区分コード
            out.setPdTpCd(in.getProductTypeCode());//商品種類コード
            out.setPdStsCd(in.getProductStatusCode());//商品状態コード
            out.setPdNm(in.getProductName());//商品名
            // Sale dates arrive as strings and are parsed into dates by DateUtil.parseDate, so the
            // accepted format is the one that utility defines.
            out.setSaleStartDt(DateUtil.parseDate(in.getSaleStartDate()));//販売開始日
            out.setSaleEndDt(DateUtil.parseDate(in.getSaleEndDate()));//販売終了日
            // The condition code list is set only when the order carries at least one condition;
            // otherwise cndCd stays unset rather than becoming an empty list. Each condition adds
            // its code in list order, duplicates included.
            if (!CollectionUtils.isEmpty(in.getProductSearchConditionOrderList())) {
                List<String> cndCdList = new ArrayList<>();
                for (ProductSearchConditionOrder pdSrchCndOrder : in.getProductSearchConditionOrderList()) {
                    cndCdList.add(pdSrchCndOrder.getCode());
                }
                out.setCndCd(cndCdList);
            }
        }
        return out;
    }

    /**
     * 商品　(PdfPdMJoinPdCndMCustomOutDOList) data→model
     */
    public static List<ProductBase> convertPdfPdMJoinPdCndMCustomOutDOList2ProductBaseList(List<PdfPdMJoinPdCndMCustomOutDO> inList) {
        // Null or empty input gives an empty list, and elements must be non-null. Each join row
        // becomes a new ProductBase with only the tenant, division, catalog, template, code and
        // name fields set. Status, dates and the other attributes keep their ProductBase defaults.
        List<ProductBase> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            //List和List转换
            for (PdfPdMJoinPdCndMCustomOutDO in : inList) {
                ProductBase out = new ProductBase();
                out.setTntInstId(in.getTntInstId());// テナント
                out.setPdInfoDscd(in.getPdInfoDscd());//商品管理区分ｺｰﾄﾞ
                out.setFirstCatalogId(in.getBizDscd());//業務区分＝＝＝第１分類ＩＤ
                out.setSecondCatalogId(in.getPdTpCd());//商品種類コード＝＝＝第２分類ＩＤ
                out.setProductTemplateCode(in.getPdTmpltCd());//商品雛型コード
                out.setCode(in.getPdCd());//商品コード
                out.setName(in.getPdNm());//商品名
                outList.add(out);
            }
        }
        return outList;
    }
}
