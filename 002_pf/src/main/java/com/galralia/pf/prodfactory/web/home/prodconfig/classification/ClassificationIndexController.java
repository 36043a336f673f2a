/*
 * Renders the classification index page for a GET request. The callback passed to execute() reads
 * the request's language and builds four code lists in that language: product information
 * distinction, level-one product category, structure usage distinction and the product boolean
 * values. It serialises them with fastjson into a single JSON string under "codeMessage". The
 * template path is returned whatever the callback does.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.fastjson.JSON;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.EnumCodeUtil;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.IndexController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.IndexTemplateControllerCallback;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.ParameterUtil;
import com.galralia.pf.prodfactory.web.home.prodconfig.model.EnumCodeMessage;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 分类信息主页面
 * <p/>
 */

@Controller
@RequestMapping("/classification/index.htm")
public class ClassificationIndexController extends IndexController {

  /**
   * The template path returned by service(), relative to the view resolver's template root.
   */
  private static final String PRODUCT_SCREEN_VM = "classification/index.vm";


  @RequestMapping(method = RequestMethod.GET)
  public String service(final ModelMap modelMap, final WebRequest webRequest) {

    execute(modelMap, webRequest, new IndexTemplateControllerCallback() {


      public void doOperation(final ModelMap modelMap, final WebRequest webRequest, final ProdFactoryOperationContext prodFactoryOperationContext) {
        //画面的语言设置
        String languageType = ParameterUtil.getLanguageType(webRequest);

        // The lists are serialised as a JSON array in the order they are added, so the four
        // entries appear in the order of the add calls below.
        List<EnumCodeMessage> listCodeMessage = new ArrayList<EnumCodeMessage>();

        //PdInfoDscd：产品信息区分
        listCodeMessage.add(EnumCodeUtil.getPdInformationDistinctionCodeEnum(languageType));
        //"一级产品范围"
        listCodeMessage.add(EnumCodeUtil.getProductCategoryLevelOneEnum(languageType));
        //分类结构使用区分
        listCodeMessage.add(EnumCodeUtil.getClassificationStructureUsageDistinctionCodeEnum(languageType));
        //产品定义是否更新
        listCodeMessage.add(EnumCodeUtil.getProductBooleanEnum(languageType));
        //画面初始化处理
        modelMap.put("codeMessage", JSON.toJSONString(listCodeMessage));

      }

      // Empty, so the page performs no checks before doOperation builds the code lists.
      public void doCheck(final ModelMap modelMap, final WebRequest webRequest, final ProdFactoryOperationContext prodFactoryOperationContext) {
      }
    });

    // The view name is returned regardless of how execute() handled the callback.
    return PRODUCT_SCREEN_VM;
  }
}
