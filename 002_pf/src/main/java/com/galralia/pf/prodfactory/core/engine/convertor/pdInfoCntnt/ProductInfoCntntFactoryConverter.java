/*
 * Converts product information content records between ProductInfoCntntVO and the facade model
 * ProductInfoCntnt, one record at a time or as lists. Each single-record method copies the shared
 * arguments through CommonFactoryArguments, the classification and distinction codes, and the
 * title and body text. It carries the apply start and end dates through DateUtil: parsed going
 * into the model and formatted coming back to the VO. The list methods reuse the single-record
 * methods element by element, so they share the same field set and null handling.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.pdInfoCntnt;

import com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt.ProductInfoCntnt;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.pdInfoCntnt.ProductInfoCntntVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 类说明：产品信息内容转换类
  */
public class ProductInfoCntntFactoryConverter {
    /**
     * ProductInfoCntntVO 转换成 ProductInfoCntnt
     * @param in
     * @return
     */
    public static ProductInfoCntnt convertProductInfoCntntVOToProductInfoCntnt(ProductInfoCntntVO in) {
        // Null input returns null rather than an empty content record.
        ProductInfoCntnt out = null;
        if (in != null) {
            out = new ProductInfoCntnt();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
            out.setClassificationCode(in.getClassificationCode());
            out.setPdInfoChnlDscd(in.getPdInfoChnlDscd());
            out.setPdInfoCntntDscd(in.getPdInfoCntntDscd());
            // The VO's date values must be in a form DateUtil.parseDate accepts. The reverse
            // method writes them with DateUtil.formatDate, so a round trip relies on these two
            // agreeing.
            out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
            out.setCntntTitle(in.getCntntTitle());
            out.setCntnt(in.getCntnt());
        }
        return out;
    }

    /**
     * ProductInfoCntnt 转换成 ProductInfoCntntVO
     * @param in
     * @return
     */
    public static ProductInfoCntntVO convertProductInfoCntntToProductInfoCntntVO(ProductInfoCntnt in){
        // Null in, null out; otherwise the same fields as the VO-to-model method, with dates
        // formatted instead of parsed.
        ProductInfoCntntVO out = null;
        if(in != null){
            out = new ProductInfoCntntVO();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
            out.setClassificationCode(in.getClassificationCode());
            out.setPdInfoChnlDscd(in.getPdInfoChnlDscd());
            out.setPdInfoCntntDscd(in.getPdInfoCntntDscd());
            out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
            out.setCntntTitle(in.getCntntTitle());
            out.setCntnt(in.getCntnt());
        }
        return out;
    }

    /**
     * List<ProductInfoCntntVO> 转换成 List<ProductInfoCntnt>
     * @param inList
     * @return
     */
    public static List<ProductInfoCntnt> convertProductInfoCntntVOListToProductInfoCntntList(List<ProductInfoCntntVO> inList){
        // Returns an empty list for null or empty input, never null; otherwise entries keep the
        // input's order and count, and a null element becomes a null entry.
        List<ProductInfoCntnt> outList = new ArrayList<ProductInfoCntnt>();
        if(!CollectionUtils.isEmpty(inList)){
            ProductInfoCntnt out = null;
            for(ProductInfoCntntVO in : inList){
                out = convertProductInfoCntntVOToProductInfoCntnt(in);
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * List<ProductInfoCntnt> 转换成 List<ProductInfoCntntVO>
     * @param inList
     * @return
     */
    public static List<ProductInfoCntntVO> convertProductInfoCntntListToProductInfoCntntVOList(List<ProductInfoCntnt> inList){
        // Same contract as the VO-to-model list method, with dates formatted by the single-record
        // converter.
        List<ProductInfoCntntVO> outList = new ArrayList<ProductInfoCntntVO>();
        if(!CollectionUtils.isEmpty(inList)){
            ProductInfoCntntVO out = null;
            for(ProductInfoCntnt in : inList){
                out = convertProductInfoCntntToProductInfoCntntVO(in);
                outList.add(out);
            }
        }
        return outList;
    }
}
