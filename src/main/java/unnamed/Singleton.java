/*
 * Creates one shared instance on the first getInstance call and returns it on every later call.
 */
package unnamed;

public class Singleton{
    
   private static Singleton instance; 
   
    
    public static Singleton getInstance(){
        if(instance==null){
            instance = new Singleton();
        }
        return instance;
    }
    
    public String getEmptyString(){
        return "";
    }

}
