/*
 * Server package versions that the checker accepts as compatible.
 */
package gmail.Sobky.ParkourModuleChecker;

public enum Version {
    v1_8_R3,
    v1_9_R1, v1_9_R2,
    v1_10_R1,
    v1_11_R1,
    v1_12_R1, v1_12_R2,
    v1_13_R1, v1_13_R2,
    v1_14_R1
}
