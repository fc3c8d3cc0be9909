/*
 * Groups four nested classes, each of which wraps one int fixed at construction and has no setter.
 */
package mitt.WBank.ApplicationLayer.model;

public class IntHolders {
    /**
     * The four holders have identical bodies but are distinct types, so the compiler rejects
     * passing one where another is declared.
     */
    public static class FirstHolder{
        private int value;

        public FirstHolder(int i) {
            this.value = i;
        }
        public int getValue(){
            return  value;
        }
    }
    public static class SecondHolder{
        private int value;

        public SecondHolder(int i) {
            this.value = i;
        }
        public int getValue(){
            return  value;
        }
    }
    public static class ThirdHolder{
        private int value;

        public ThirdHolder(int i) {
            this.value = i;
        }
        public int getValue(){
            return  value;
        }
    }

    public static class FourthHolder{
        private int value;

        public FourthHolder(int i) {
            this.value = i;
        }
        public int getValue(){
            return  value;
        }
    }
}
