/**
 * Compares "2" with an Integer; String.equals is false for non-strings, so nothing prints.
 */
public class Test {
    public static void main(String[] args) {
        Integer i =2;
        if("2".equals(i)){
            System.out.println("nihao");
        }

    }
}
