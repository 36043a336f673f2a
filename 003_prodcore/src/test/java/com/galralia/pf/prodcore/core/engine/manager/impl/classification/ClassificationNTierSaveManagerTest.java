/*
 * Checks the N-tier save manager by routing all three of its repositories through recording
 * proxies and comparing the ordered call log with an expected list. The recorder answers structure
 * creation with X1 and tier numbering with 3, so those values surface in later entries and show
 * how the new structure id and tier number were carried onto the tiers and their details. All
 * three proxies write to the one log, so the assertion checks the order of calls across
 * repositories as well as within each.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTier;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTierDetail;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationNTierRepository;

/**
 * A master without a complex structure gets one and is linked to it; tiers are then created
 * (numbered and linked to their detail), updated or deleted by their process code.
 */
public class ClassificationNTierSaveManagerTest {

    /**
     * Grows in call order across every proxy the recorder builds; JUnit makes a fresh test
     * instance per test method, so it starts empty.
     */
    private final List<String> calls = new ArrayList<String>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // Each call on the returned object, whatever its method, goes through the handler below.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                String name = method.getName();
                // Logged by name alone; the returned X1 is the new structure id that every later
                // entry is expected to carry.
                if (name.equals("createComplexStructure")) {
                    calls.add(name);
                    return "X1";
                }
                // Not logged, so it never appears in the expected list; the 3 takes the place of
                // the input tier number 0 of the created tier.
                if (name.equals("numberingComplexTierNumber")) {
                    return 3;
                }
                // Other calls are logged by the type of their first argument; for tier calls the
                // second argument is printed, which the expected list shows to be the structure
                // id.
                if (args[0] instanceof ClassificationNTierDetail) {
                    calls.add(name + " tier " + ((ClassificationNTierDetail) args[0]).getTierNbr() + " in " + args[1]);
                } else if (args[0] instanceof ClassificationDetail) {
                    ClassificationDetail detail = (ClassificationDetail) args[0];
                    // Shows what the manager wrote onto the detail before saving it: for example A
                    // at X1/3 means detail A got structure X1 and the numbered tier 3.
                    calls.add(name + " " + detail.getClassificationCode() + " at " + detail.getComplexStructureId() + "/" + detail.getTierNumber());
                } else if (args[0] instanceof ClassificationMaster) {
                    // Logging the master's structure id shows whether the new id was written onto
                    // it.
                    calls.add(name + " " + ((ClassificationMaster) args[0]).getComplexStructureId());
                }
                return method.getReturnType() == Boolean.class ? Boolean.TRUE : null;
            }
        });
    }

    /**
     * Only the classification code is set on the detail, so any structure id or tier number in a
     * logged detail entry was set by the manager.
     */
    private ClassificationNTierDetail tier(String process, long tierNbr, String classificationCode) {
        ClassificationNTierDetail tier = new ClassificationNTierDetail();
        tier.setProcess(process);
        tier.setTierNbr(tierNbr);
        ClassificationDetail detail = new ClassificationDetail();
        detail.setClassificationCode(classificationCode);
        tier.setClassificationDetail(detail);
        return tier;
    }

    @Test
    public void tiersAreSavedByProcessCodeUnderANewStructure() {
        ClassificationNTierSaveManager manager = new ClassificationNTierSaveManager();
        manager.setClassificationNTierRepository(recorder(ClassificationNTierRepository.class));
        manager.setClassificationMasterRepository(recorder(ClassificationMasterRepository.class));
        manager.setClassificationDetailRepository(recorder(ClassificationDetailRepository.class));

        ClassificationNTier nTier = new ClassificationNTier();
        nTier.setTntInstId("000");
        nTier.setClassificationMaster(new ClassificationMaster());
        // One tier per case: C is created, U updated, D deleted, and the null-process tier at
        // number 4 is expected to produce no call at all.
        nTier.setLstClassificationNTierDetail(Arrays.asList(tier("C", 0, "A"), tier("U", 1, "B"), tier("D", 2, "C"), tier(null, 4, "D")));

        manager.handle(nTier, new ProductOperationContext());

        // Tiers are handled in list order, each tier save before its detail save; the delete shows
        // up as one call whose first argument is detail C at tier 2.
        assertEquals(Arrays.asList("createComplexStructure", "updateClassificationMaster X1",
                "createComplexTierValue tier 3 in X1", "updateClassificationDetail A at X1/3",
                "updateComplexTierValue tier 1 in X1", "updateClassificationDetail B at X1/1",
                "deleteComplexTierValue C at X1/2"), calls);
    }
}
