/*
 * Empty placeholder that tests make absent by hiding this class name.
 */
package gmail.Sobky.ProfileStorage;

public class ProfileStorage {
}
