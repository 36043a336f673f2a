/*
 * Declares a single query operation that takes a CodeNameOrder and returns a Result wrapping a
 * list of CodeName entries.
 */
package com.galralia.pf.prodcore.common.service.facade.api.system;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.system.CodeName;
import com.galralia.pf.prodcore.common.service.facade.order.system.CodeNameOrder;

import java.util.List;

public interface TableColumnDynamicQueryFacade {

    Result<List<CodeName>> getCodeName(CodeNameOrder order);
}
