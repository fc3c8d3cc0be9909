/*
 * Builds a hard-coded catalogue of regions once and caches it in a static field, each region a
 * BranchGroup holding named Branch entries with coordinates. getRegions is the only entry point:
 * the first call constructs every Branch, attaches each to its group and fills the region list in
 * a fixed order, and later calls return that same list object. Tripoli's group receives a prebuilt
 * list through setBranches, while every other group depends on BranchGroup.getBranches creating
 * its list on first access before add is called.
 */
package mitt.WBank.ApplicationLayer.model;

import java.util.ArrayList;

public class BranchData {

    /**
     * Static cache shared by every caller in the process; it is null until the first getRegions
     * call and afterwards holds the 13-group list. The list and its groups are handed out
     * directly, so a branch or group one caller adds or removes is seen by every later caller.
     */
    static ArrayList<BranchGroup> regions;

    /**
     * Returns the cached list when present; otherwise it builds every group and branch below,
     * stores the finished list in regions and returns it.
     */
    public static ArrayList<BranchGroup> getRegions() {

        // Once regions is set, this returns at once, so the Branch objects below are created on
        // the first call only and the same group instances come back on every later call.
        if (regions != null) {
            return regions;
        }

        // Tripoli's branches are created one by one and gathered in tripoliBranches before being
        // attached, unlike the groups that follow, which append to the group's own list.
        BranchGroup tripoli = new BranchGroup();
        tripoli.setName("طرابلس");

        Branch edarat = new Branch();
        edarat.setName("إدارة الفروع");
        // Latitude is set before longitude for every branch, in decimal degrees; this one sits at
        // 32.885158 N, 13.212591 E, and every Tripoli entry falls between latitude 32.30 and 32.90
        // and longitude 12.57 and 13.85.
        edarat.setLatitude(32.885158);
        edarat.setLongitude(13.212591);

        Branch alFar3El = new Branch();
        alFar3El.setName("الفرع الرئيسي");
        alFar3El.setLatitude(32.893140);
        alFar3El.setLongitude(13.183369);

        Branch estiklal = new Branch();
        estiklal.setName("فرع الاستقلال");
        estiklal.setLatitude(32.892712);
        estiklal.setLongitude(13.182812);

        Branch braj = new Branch();
        braj.setName("فرع برج طرابلس");
        braj.setLatitude(32.892052);
        braj.setLongitude(13.167789);

        Branch rasheed = new Branch();
        rasheed.setName("فرع الرشيد");
        rasheed.setLatitude(32.894113);
        rasheed.setLongitude(13.174467);

        Branch jadah = new Branch();
        jadah.setName("فرع الجاده");
        jadah.setLatitude(32.881149);
        jadah.setLongitude(13.169183);

        Branch sawani = new Branch();
        sawani.setName("فرع السواني");
        sawani.setLatitude(32.887674);
        sawani.setLongitude(13.187112);

        Branch baladih = new Branch();
        baladih.setName("فرع البلديه");
        baladih.setLatitude(32.892688);
        baladih.setLongitude(13.197242);

        Branch maghareehEl = new Branch();
        maghareehEl.setName("فرع المغاريه");
        maghareehEl.setLatitude(32.878316);
        maghareehEl.setLongitude(13.217589);

        Branch hereh = new Branch();
        hereh.setName("فرع الهيره");
        hereh.setLatitude(32.373112);
        hereh.setLongitude(13.049832);

        Branch bir = new Branch();
        bir.setName("فرع بئر الغنم");
        bir.setLatitude(32.309725);
        bir.setLongitude(12.572702);

        Branch makhtarTareeq = new Branch();
        makhtarTareeq.setName("فرع طريق المطار");
        makhtarTareeq.setLatitude(32.792262);
        makhtarTareeq.setLongitude(13.145570);

        Branch atlata = new Branch();
        atlata.setName("فرع سوق الثلاتاء");
        atlata.setLatitude(32.893980);
        atlata.setLongitude(13.183574);

        Branch kasrKhiyar = new Branch();
        kasrKhiyar.setName("فرع قصر خيار");
        kasrKhiyar.setLatitude(32.697648);
        kasrKhiyar.setLongitude(13.844677);

        Branch andalus = new Branch();
        andalus.setName("فرع حي الاندلس");
        andalus.setLatitude(32.861724);
        andalus.setLongitude(13.090466);

        Branch jameaet = new Branch();
        jameaet.setName("فرع جامع الصقع");
        jameaet.setLatitude(32.881454);
        jameaet.setLongitude(13.213468);

        Branch wakala = new Branch();
        wakala.setName("وكاله المؤسسه الوطنيه للنفط");
        wakala.setLatitude(32.886630);
        wakala.setLongitude(13.187135);

        Branch mamora = new Branch();
        mamora.setName("فرع المعموره");
        mamora.setLatitude(32.892143);
        mamora.setLongitude(13.183378);

        Branch nasser = new Branch();
        nasser.setName("فرع ناصر");
        nasser.setLatitude(32.427837);
        nasser.setLongitude(12.651269);

        // Insertion order here becomes the order callers iterate: 19 branches, from edarat first
        // to nasser last.
        ArrayList<Branch> tripoliBranches = new ArrayList<>();
        tripoliBranches.add(edarat);
        tripoliBranches.add(alFar3El);
        tripoliBranches.add(estiklal);
        tripoliBranches.add(braj);
        tripoliBranches.add(rasheed);
        tripoliBranches.add(jadah);
        tripoliBranches.add(sawani);
        tripoliBranches.add(baladih);
        tripoliBranches.add(maghareehEl);
        tripoliBranches.add(hereh);
        tripoliBranches.add(bir);
        tripoliBranches.add(makhtarTareeq);
        tripoliBranches.add(atlata);
        tripoliBranches.add(kasrKhiyar);
        tripoliBranches.add(andalus);
        tripoliBranches.add(jameaet);
        tripoliBranches.add(wakala);
        tripoliBranches.add(mamora);
        tripoliBranches.add(nasser);

        // setBranches stores this exact ArrayList in the group, so the list built above becomes
        // the group's own list without a copy.
        tripoli.setBranches(tripoliBranches);

        //Misratah


        BranchGroup misratah = new BranchGroup();
        // From here each group starts with no list, and branches are appended through getBranches,
        // which creates the list on first access; the add calls depend on that lazy creation.
        misratah.setName("مصراته");


        Branch misr = new Branch();

        misr.setName("فرع مصراته");
        misr.setLatitude(32.377687);
        misr.setLongitude(15.089050);

        Branch misrWakala = new Branch();
        misrWakala.setName("وكاله رجال الاعمال مصراته");
        misrWakala.setLatitude(32.371573);
        misrWakala.setLongitude(15.094144);

        // getBranches returns the group's live list, so these adds change the group directly; this
        // group ends with two branches in this order.
        misratah.getBranches().add(misr);
        misratah.getBranches().add(misrWakala);

        BranchGroup zawiya = new BranchGroup();
        zawiya.setName("الزواية");

        Branch zawiyaBranch = new Branch();
        zawiyaBranch.setName("فرع الزواية");
        zawiyaBranch.setLatitude(32.753207);
        zawiyaBranch.setLongitude(12.730983);

        Branch aubyissa = new Branch();
        aubyissa.setName("فرع ابي عيسى");
        aubyissa.setLatitude(32.759893);
        aubyissa.setLongitude(12.636605);

        // Zawiya's group gets two branches, in this order.
        zawiya.getBranches().add(zawiyaBranch);
        zawiya.getBranches().add(aubyissa);

        BranchGroup sebha = new BranchGroup();
        sebha.setName("سبها");

        Branch sebhaBranch = new Branch();
        sebhaBranch.setName("فرع سبها");
        sebhaBranch.setLatitude(27.039311);
        sebhaBranch.setLongitude(14.426605);

        // Sebha's group holds a single branch whose latitude of 27.039311 is the southernmost in
        // the catalogue.
        sebha.getBranches().add(sebhaBranch);

        BranchGroup sirte = new BranchGroup();
        sirte.setName("سرت");

        Branch sirteBranch = new Branch();
        sirteBranch.setName("فرع سرت");
        sirteBranch.setLatitude(31.208304);
        sirteBranch.setLongitude(16.588575);

        Branch sirteUniv = new Branch();
        sirteUniv.setName("فرع جامعه سرت");
        sirteUniv.setLatitude(31.175860);
        sirteUniv.setLongitude(16.601242);

        // Sirte's group gets two branches, with the main branch listed before the second one.
        sirte.getBranches().add(sirteBranch);
        sirte.getBranches().add(sirteUniv);

        BranchGroup nefuseh = new BranchGroup();
        nefuseh.setName("جبل نفوسه");

        Branch nefuse = new Branch();
        nefuse.setName("إدارة فروع جبل نفوسه");
        nefuse.setLatitude(32.061168);
        nefuse.setLongitude(12.525084);

        Branch jaish = new Branch();
        jaish.setName("فرع الجوش");
        jaish.setLatitude(31.992516);
        jaish.setLongitude(11.665961);

        Branch harabah = new Branch();
        harabah.setName("فرع الحرابه");
        harabah.setLatitude(31.922565);
        // At longitude 11.657247 this is the westernmost branch in the catalogue.
        harabah.setLongitude(11.657247);

        Branch zintan = new Branch();
        zintan.setName("فرع الزنتان");
        zintan.setLatitude(31.930738);
        zintan.setLongitude(12.251194);

        Branch yafrean = new Branch();
        yafrean.setName("فرع يفرن");
        yafrean.setLatitude(32.061024);
        yafrean.setLongitude(12.524958);

        // This group gets five branches in this order; the first and the last lie within 0.0002
        // degrees of each other in both latitude and longitude (32.061168 against 32.061024, and
        // 12.525084 against 12.524958).
        nefuseh.getBranches().add(nefuse);
        nefuseh.getBranches().add(jaish);
        nefuseh.getBranches().add(harabah);
        nefuseh.getBranches().add(zintan);
        nefuseh.getBranches().add(yafrean);


        // Seven groups follow, from zalitan to haroun, each holding one branch whose name repeats
        // the group's name string exactly.
        BranchGroup zalitan = new BranchGroup();
        zalitan.setName("زليتن");

        Branch zalitanBranch = new Branch();
        zalitanBranch.setName("زليتن");
        zalitanBranch.setLatitude(32.465594);
        zalitanBranch.setLongitude(14.562072);

        zalitan.getBranches().add(zalitanBranch);

        BranchGroup zaltan = new BranchGroup();
        zaltan.setName("زلطن");

        Branch zaltanBranch = new Branch();
        zaltanBranch.setName("زلطن");
        zaltanBranch.setLatitude(32.951132);
        zaltanBranch.setLongitude(11.867989);

        zaltan.getBranches().add(zaltanBranch);

        BranchGroup khums = new BranchGroup();
        khums.setName("الخمس");

        Branch khumsBranch = new Branch();
        khumsBranch.setName("الخمس");
        khumsBranch.setLatitude(32.652313);
        khumsBranch.setLongitude(14.269935);

        khums.getBranches().add(khumsBranch);

        BranchGroup zwwara = new BranchGroup();
        zwwara.setName(" زواره");

        Branch zwwaraBranch = new Branch();
        zwwaraBranch.setName(" زواره");
        zwwaraBranch.setLatitude(32.933542);
        zwwaraBranch.setLongitude(12.084320);

        zwwara.getBranches().add(zwwaraBranch);

        BranchGroup musallata = new BranchGroup();
        musallata.setName("مسلاته");

        Branch musallataBranch = new Branch();
        musallataBranch.setName("مسلاته");
        musallataBranch.setLatitude(32.581814);
        musallataBranch.setLongitude(14.039827);

        musallata.getBranches().add(musallataBranch);

        BranchGroup ajaylat = new BranchGroup();
        ajaylat.setName("العجيلات");

        Branch ajaylatBranch = new Branch();
        ajaylatBranch.setName("العجيلات");
        ajaylatBranch.setLatitude(32.757390);
        ajaylatBranch.setLongitude(12.376869);

        ajaylat.getBranches().add(ajaylatBranch);

        BranchGroup haroun = new BranchGroup();
        haroun.setName("هراوة");

        Branch harounBranch = new Branch();
        harounBranch.setName("هراوة");
        harounBranch.setLatitude(31.055607);
        // At longitude 17.279230 this is the easternmost branch in the catalogue.
        harounBranch.setLongitude(17.279230);

        haroun.getBranches().add(harounBranch);


        // The cache is filled only after every group is complete; adding the groups in this order
        // puts Tripoli first and haroun last, 13 groups holding 37 branches in all.
        regions = new ArrayList<>();
        regions.add(tripoli);
        regions.add(misratah);
        regions.add(zawiya);
        regions.add(sebha);
        regions.add(sirte);
        regions.add(nefuseh);
        regions.add(zalitan);
        regions.add(zaltan);
        regions.add(khums);
        regions.add(zwwara);
        regions.add(musallata);
        regions.add(ajaylat);
        regions.add(haroun);

        // Returns the cached list itself rather than a copy.
        return regions;
    }
}
