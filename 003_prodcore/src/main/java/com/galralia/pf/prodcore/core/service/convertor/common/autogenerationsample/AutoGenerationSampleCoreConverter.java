package com.galralia.pf.prodcore.core.service.convertor.common.autogenerationsample;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdAutoGenSampleDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.autogenerationsample.AutoGenerationSample;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * auto generation sample Convertor.
 */
public class AutoGenerationSampleCoreConverter {

  /**
   * Convert AutoGenerationSample instance to PdAutoGenSampleDO instance.
   *
   * @param autoGenerationSample the auto generation sample
   * @return the pd auto gen sample DO
   */
  public static PdAutoGenSampleDO convertAutoGenerationSampleToPdAutoGenSampleDO(
      AutoGenerationSample autoGenerationSample) {
    // Null in, null out. The string, int, decimal and date samples are copied unchanged.
    PdAutoGenSampleDO pdAutoGenSampleDO = null;
    if (autoGenerationSample != null) {
      pdAutoGenSampleDO = new PdAutoGenSampleDO();
      pdAutoGenSampleDO.setStringSample(autoGenerationSample.getStringSample());
      pdAutoGenSampleDO.setIntSample(autoGenerationSample.getIntSample());
      pdAutoGenSampleDO.setBigDecimalSample(autoGenerationSample.getBigDecimalSample());
      pdAutoGenSampleDO.setDateSample(autoGenerationSample.getDateSample());
      // The boolean is stored as a ProductBooleanEnum code: true writes YES's code and false
      // writes NO's code, so the column never receives null from this path.
      pdAutoGenSampleDO.setBooleanSample(autoGenerationSample.isBooleanSample() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
    }
    return pdAutoGenSampleDO;
  }

  /**
   * Convert PdAutoGenSampleDO instance to AutoGenerationSample instance.
   *
   * @param pdAutoGenSampleDO the pd auto gen sample DO
   * @return the auto generation sample
   */
  public static AutoGenerationSample convertPdAutoGenSampleDOToAutoGenerationSample(
      PdAutoGenSampleDO pdAutoGenSampleDO) {
    AutoGenerationSample autoGenerationSample = null;
    if (pdAutoGenSampleDO != null) {
      autoGenerationSample = new AutoGenerationSample();
      autoGenerationSample.setStringSample(pdAutoGenSampleDO.getStringSample());
      autoGenerationSample.setIntSample(pdAutoGenSampleDO.getIntSample());
      autoGenerationSample.setBigDecimalSample(pdAutoGenSampleDO.getBigDecimalSample());
      autoGenerationSample.setDateSample(pdAutoGenSampleDO.getDateSample());
      // StringUtils.equals is null-safe, so a null column, NO's code or any unknown code all read
      // back as false. Only YES's code gives true, which makes a true/false round trip through the
      // DO lossless.
      autoGenerationSample.setBooleanSample(StringUtils.equals(pdAutoGenSampleDO.getBooleanSample(), ProductBooleanEnum.YES.getCode()));
    }
    return autoGenerationSample;
  }

  /**
   * Convert PdAutoGenSampleDO list to AutoGenerationSample list.
   *
   * @param pdAutoGenSampleList the pd auto gen sample list
   * @return the list
   */
  public static List<AutoGenerationSample> convertPdAutoGenSampleDOListToAutoGenerationSampleList(
      List<PdAutoGenSampleDO> pdAutoGenSampleList) {
    // Never returns null. Null or empty input gives an empty list, and a null element becomes a
    // null entry.
    List<AutoGenerationSample> autoGenerationSampleList = new ArrayList<AutoGenerationSample>();
    if (!CollectionUtils.isEmpty(pdAutoGenSampleList)) {
      for (PdAutoGenSampleDO pdAutoGenSampleDO : pdAutoGenSampleList) {
        autoGenerationSampleList
            .add(convertPdAutoGenSampleDOToAutoGenerationSample(pdAutoGenSampleDO));
      }
    }
    return autoGenerationSampleList;
  }
}
