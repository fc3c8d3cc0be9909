/*
 * Builds an in-memory list of branches from fixed values rather than reading any external source.
 * loadBranches creates one Branch2 and fills fourteen Place objects, each with a name, latitude
 * and longitude in decimal degrees. It adds them to a list in creation order and attaches that
 * list to the branch with setPlaces. Every call builds new objects, so callers may change the
 * returned list without affecting later calls.
 */
package mitt.WBank.ApplicationLayer.model;

import java.util.ArrayList;

public class BranchDataSource {
        /**
         * Returns a list that holds exactly one branch, so code that indexes it can rely only on
         * index 0.
         */
        public static ArrayList<Branch2> loadBranches(){
            ArrayList<Branch2> branches = new ArrayList<>();

            // The single branch. Its places list is set once below, so getPlaces on it returns
            // that list rather than a lazily created empty one.
            Branch2 branch1= new Branch2();
            branch1.setName("بنغازي");
            // Each Place needs all three setters called, because an omitted setLatitude or
            // setLongitude leaves that coordinate at 0.0.
            Place place = new Place();
            place.setName("مول الحياة");
            place.setLatitude(32.105885);
            place.setLongitude(20.076778);
            Place place2 = new Place();
            place2.setName("صيدلية رحيق ");
            place2.setLatitude(32.118693);
            place2.setLongitude(20.091489);
            Place place3 = new Place();
            place3.setName("حلواني رضا");
            place3.setLatitude(32.100311);
            place3.setLongitude(20.116733);
            Place place4 = new Place();
            place4.setName("مرمرة مول");
            place4.setLatitude(32.127955);
            place4.setLongitude(20.125486);
            Place place5 = new Place();
            place5.setName("قصاب اطوير تومي");
            place5.setLatitude(32.092329);
            place5.setLongitude(20.119163);
            Place place6 = new Place();
            place6.setName("محل بركة الزاد");
            place6.setLatitude(32.072429);
            place6.setLongitude(20.098831);
            Place place7 = new Place();
            place7.setName("مجمع عطاء للحوم");
            place7.setLatitude(32.092154);
            place7.setLongitude(20.125427);

            Place place8 = new Place();
            place8.setName("مجموعة ريادة الاكترونات");
            place8.setLatitude(32.096217);
            place8.setLongitude(20.100630);
            Place place9 = new Place();
            place9.setName("شركة قمه وكيل هواوي");
            place9.setLatitude(32.101005);
            place9.setLongitude(20.129927);
            Place place10 = new Place();
            place10.setName("صيدلية قيروان");
            place10.setLatitude(32.083421);
            place10.setLongitude(20.081185);
            Place place11 = new Place();
            place11.setName("محلات بوخطوه");
            place11.setLatitude(32.107722);
            place11.setLongitude(20.077884);
            Place place12 = new Place();
            place12.setName("امازون ليبيا");
            place12.setLatitude(32.109738);
            place12.setLongitude(20.094707);  Place place13 = new Place();
            place13.setName("محل بيت شرق");
            place13.setLatitude(32.086543);
            place13.setLongitude(20.094952);
            Place place14 = new Place();
            place14.setName("صيدلية المنتزة");
            place14.setLatitude(32.084315);
            place14.setLongitude(20.090860);

            // The insertion order here fixes the order of places in the branch, from place first
            // to place14 last. A new Place must be both created above and added here, or it is
            // never attached.
            ArrayList<Place>places = new ArrayList<>();
            places.add(place);
            places.add(place2);
            places.add(place3);
            places.add(place4);
            places.add(place5);
            places.add(place6);
            places.add(place7);
            places.add(place8);
            places.add(place9);
            places.add(place10);
            places.add(place11);
            places.add(place12);
            places.add(place13);
            places.add(place14);
            branch1.setPlaces(places);

            branches.add(branch1);
            return branches;
        }
}
