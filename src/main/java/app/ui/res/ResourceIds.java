/*
 * Publishes fixed integer data as public static fields and does no computing of its own: 488 int
 * constants whose literal values lie between 0 and 66, and 135 int arrays whose hexadecimal
 * elements are filled in once by the static initializer. Other code reads the fields directly by
 * name, and there are no methods, so no call order applies. The int constants are compile-time
 * constants, while the arrays come into being only when the class is initialized; after that every
 * reader shares the same array objects. No field here refers to another, and nothing in this class
 * links a constant to an array.
 */
package app.ui.res;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java gives it a
 * public no-argument one, yet an instance would carry no data because every field is static. The
 * one failure a caller can meet when using these fields is an index outside an array's bounds.
 */
public final class ResourceIds {
    /**
     * Each id_ field is a static final int with a literal initializer, which makes it a constant
     * variable in Java. Its value is copied into every class that reads it when that class is
     * compiled, so a changed value here reaches other classes only once they are recompiled.
     * Reading such a constant also does not start initialization of this class, which reading any
     * ids_ array does.
     */
    public static final int id_A0 = 0x0000000a;
    /**
     * id_A1 is 0x25, or 37. The uppercase names ending in 1 then run 39, 40 and 41 through id_D1,
     * so 38 is absent from this run. Every value is a literal rather than a count, so adding or
     * removing a constant never shifts any other value.
     */
    public static final int id_A1 = 0x00000025;
    /**
     * There is no id_A2. The uppercase names ending in 2 begin only at id_K2, because the suffixes
     * A2 through J2 belong to the arrays ids_A2 to ids_J2. A name built by walking through letters
     * and digits therefore need not exist.
     */
    public static final int id_A3 = 0x00000004;
    public static final int id_A4 = 0x00000008;
    public static final int id_A5 = 0x00000002;
    public static final int id_A6 = 0x0000000c;
    /**
     * id_A7 holds 2, the same as id_A5. Many names share a value, so a value read at run time
     * cannot be traced back to one name. A switch that lists both id_A5 and id_A7 as case labels
     * would be rejected by the compiler as a duplicate label.
     */
    public static final int id_A7 = 0x00000002;
    /**
     * id_A8 is 0, the same value an int field holds when it is never assigned. Many constants here
     * are 0, among them id_D4, id_E, id_F1 and id_Fa, so a zero seen elsewhere does not by itself
     * point to any one of them.
     */
    public static final int id_A8 = 0x00000000;
    /**
     * id_A9 is 9, and the uppercase names ending in 9 climb by exactly one per letter, with no
     * letter missing, up to id_Z9 at 34. The lowercase run with the same ending closes with id_z9
     * at 8, one below id_A9.
     */
    public static final int id_A9 = 0x00000009;
    /**
     * Declarations follow the ASCII order of their names, where digits sort before uppercase
     * letters and uppercase before lowercase; that puts id_A9 before id_Aa and id_Z9 before id_a0.
     * Value order differs. The names made of a lowercase letter followed by a run from id_aa at 35
     * to id_za at 62, and id_Aa at 63 carries on from there up to id_Da at 66. For this suffix the
     * lowercase names hold the lower values even though they are declared later.
     */
    public static final int id_Aa = 0x0000003f;
    /**
     * The uppercase names ending in 0 rise by one per letter from id_A0 at 10 to id_K0 at 20,
     * carrying on from id_z0 at 9. Past the array suffixes L0, M0 and O0 the run breaks: id_N0 is
     * 3 and id_P0 is 0.
     */
    public static final int id_B0 = 0x0000000b;
    public static final int id_B1 = 0x00000027;
    public static final int id_B3 = 0x00000005;
    public static final int id_B4 = 0x00000009;
    public static final int id_B5 = 0x00000003;
    public static final int id_B6 = 0x0000000d;
    public static final int id_B7 = 0x00000003;
    public static final int id_B8 = 0x00000001;
    public static final int id_B9 = 0x0000000a;
    /**
     * id_Ba at 64 is in the last uppercase run ending in a, which tops out at id_Da with 66. That
     * is the largest value of any int constant in the class, and none of them is negative.
     */
    public static final int id_Ba = 0x00000040;
    public static final int id_C0 = 0x0000000c;
    public static final int id_C1 = 0x00000028;
    public static final int id_C5 = 0x00000004;
    /**
     * The values ending in 6 carry on from lowercase into uppercase: id_z6 is 11 and id_A6 is 12,
     * rising through id_C6 at 14 to id_P6 at 27. Earlier in the lowercase part, id_i6 and id_o6
     * come just after the array suffixes h6 and n6, and both are 0.
     */
    public static final int id_C6 = 0x0000000e;
    public static final int id_C7 = 0x00000004;
    public static final int id_C8 = 0x00000002;
    public static final int id_C9 = 0x0000000b;
    public static final int id_Ca = 0x00000041;
    public static final int id_D0 = 0x0000000d;
    public static final int id_D1 = 0x00000029;
    /**
     * id_D4 is 0 although id_B4 is 9. The run ending in 4 starts over here, just past the array
     * suffix C4. It starts over again at id_O4 after ids_N4 and at id_Z4 after ids_Y4. Each value
     * is a literal, so these restarts are fixed in the source and nothing recomputes them.
     */
    public static final int id_D4 = 0x00000000;
    public static final int id_D6 = 0x0000000f;
    public static final int id_D7 = 0x00000005;
    public static final int id_D8 = 0x00000003;
    public static final int id_D9 = 0x0000000c;
    public static final int id_Da = 0x00000042;
    /**
     * The names with a single uppercase letter rise by one from id_E at 0 to id_P at 11. There is
     * no id_Q, since the array ids_Q uses that suffix. The run resumes at id_R with 1 rather than
     * 0 and climbs to id_Y at 8.
     */
    public static final int id_E = 0x00000000;
    public static final int id_E0 = 0x0000000e;
    public static final int id_E4 = 0x00000001;
    public static final int id_E6 = 0x00000010;
    public static final int id_E7 = 0x00000006;
    public static final int id_E8 = 0x00000004;
    public static final int id_E9 = 0x0000000d;
    public static final int id_F = 0x00000001;
    public static final int id_F0 = 0x0000000f;
    public static final int id_F1 = 0x00000000;
    public static final int id_F4 = 0x00000002;
    public static final int id_F6 = 0x00000011;
    /**
     * id_F7 is 9 while id_E7 is 6, a jump of three inside the uppercase names ending in 7. id_G7
     * follows at 10.
     */
    public static final int id_F7 = 0x00000009;
    public static final int id_F8 = 0x00000005;
    public static final int id_F9 = 0x0000000e;
    public static final int id_Fa = 0x00000000;
    public static final int id_G = 0x00000002;
    public static final int id_G0 = 0x00000010;
    public static final int id_G1 = 0x00000001;
    public static final int id_G4 = 0x00000003;
    public static final int id_G6 = 0x00000012;
    public static final int id_G7 = 0x0000000a;
    public static final int id_G8 = 0x00000006;
    public static final int id_G9 = 0x0000000f;
    public static final int id_Ga = 0x00000001;
    public static final int id_H = 0x00000003;
    public static final int id_H0 = 0x00000011;
    public static final int id_H1 = 0x00000002;
    public static final int id_H4 = 0x00000004;
    public static final int id_H6 = 0x00000013;
    /**
     * The uppercase names ending in 8 are complete from id_A8 to id_Z8 and rise by one per letter.
     * Each one therefore equals its letter's position counted from A at 0: id_H8 is 7 and id_Z8 is
     * 25.
     */
    public static final int id_H8 = 0x00000007;
    public static final int id_H9 = 0x00000010;
    public static final int id_Ha = 0x00000002;
    public static final int id_I = 0x00000004;
    public static final int id_I0 = 0x00000012;
    public static final int id_I1 = 0x00000003;
    public static final int id_I4 = 0x00000005;
    public static final int id_I6 = 0x00000014;
    /**
     * id_I7 is 0 while id_G7 is 10. The names ending in 7 restart here, after the array suffix H7,
     * which has no int constant. From id_J7 at 2 they climb by one up to id_Z7 at 18, and the
     * value 1 does not occur in this run.
     */
    public static final int id_I7 = 0x00000000;
    public static final int id_I8 = 0x00000008;
    public static final int id_I9 = 0x00000011;
    public static final int id_J = 0x00000005;
    public static final int id_J0 = 0x00000013;
    public static final int id_J1 = 0x00000004;
    public static final int id_J4 = 0x00000006;
    public static final int id_J6 = 0x00000015;
    public static final int id_J7 = 0x00000002;
    public static final int id_J8 = 0x00000009;
    public static final int id_J9 = 0x00000012;
    public static final int id_K = 0x00000006;
    public static final int id_K0 = 0x00000014;
    public static final int id_K1 = 0x00000005;
    public static final int id_K2 = 0x00000000;
    public static final int id_K4 = 0x00000007;
    public static final int id_K6 = 0x00000016;
    public static final int id_K7 = 0x00000003;
    public static final int id_K8 = 0x0000000a;
    public static final int id_K9 = 0x00000013;
    /**
     * id_Ka is 0 although id_Da is 66. Among the uppercase names ending in a, the values restart
     * at 0 twice: at id_Fa, right after the array suffix Ea, and here, right after the array
     * suffixes Ia and Ja. From id_Ka the run climbs by one to id_Ra at 7.
     */
    public static final int id_Ka = 0x00000000;
    public static final int id_L = 0x00000007;
    public static final int id_L1 = 0x00000006;
    public static final int id_L2 = 0x00000002;
    public static final int id_L3 = 0x00000000;
    public static final int id_L4 = 0x00000008;
    public static final int id_L6 = 0x00000017;
    public static final int id_L7 = 0x00000004;
    public static final int id_L8 = 0x0000000b;
    public static final int id_L9 = 0x00000014;
    public static final int id_La = 0x00000001;
    public static final int id_M = 0x00000008;
    public static final int id_M2 = 0x00000003;
    public static final int id_M3 = 0x00000001;
    public static final int id_M4 = 0x00000009;
    public static final int id_M6 = 0x00000018;
    public static final int id_M7 = 0x00000005;
    public static final int id_M8 = 0x0000000c;
    public static final int id_M9 = 0x00000015;
    public static final int id_Ma = 0x00000002;
    public static final int id_N = 0x00000009;
    public static final int id_N0 = 0x00000003;
    /**
     * id_N1 is 0, right after the array suffix M1. The same restart follows the arrays ids_E1,
     * ids_Q1, ids_T1 and ids_X1, which makes id_F1, id_R1, id_U1 and id_Y1 all 0 as well.
     */
    public static final int id_N1 = 0x00000000;
    public static final int id_N2 = 0x00000004;
    public static final int id_N5 = 0x00000000;
    public static final int id_N6 = 0x00000019;
    public static final int id_N7 = 0x00000006;
    public static final int id_N8 = 0x0000000d;
    public static final int id_N9 = 0x00000016;
    public static final int id_Na = 0x00000003;
    public static final int id_O = 0x0000000a;
    public static final int id_O1 = 0x00000001;
    public static final int id_O2 = 0x00000005;
    public static final int id_O4 = 0x00000000;
    public static final int id_O5 = 0x00000001;
    public static final int id_O6 = 0x0000001a;
    public static final int id_O7 = 0x00000007;
    public static final int id_O8 = 0x0000000e;
    public static final int id_O9 = 0x00000017;
    public static final int id_Oa = 0x00000004;
    public static final int id_P = 0x0000000b;
    public static final int id_P0 = 0x00000000;
    public static final int id_P1 = 0x00000002;
    public static final int id_P4 = 0x00000001;
    public static final int id_P5 = 0x00000002;
    public static final int id_P6 = 0x0000001b;
    public static final int id_P7 = 0x00000008;
    public static final int id_P8 = 0x0000000f;
    public static final int id_P9 = 0x00000018;
    public static final int id_Pa = 0x00000005;
    public static final int id_Q0 = 0x00000001;
    public static final int id_Q2 = 0x00000000;
    public static final int id_Q4 = 0x00000002;
    public static final int id_Q5 = 0x00000003;
    /**
     * id_Q6 jumps to 30 from id_P6 at 27, so 28 and 29 go unused among the names ending in 6. From
     * here the run climbs by one.
     */
    public static final int id_Q6 = 0x0000001e;
    public static final int id_Q7 = 0x00000009;
    public static final int id_Q8 = 0x00000010;
    public static final int id_Q9 = 0x00000019;
    public static final int id_Qa = 0x00000006;
    public static final int id_R = 0x00000001;
    public static final int id_R0 = 0x00000002;
    public static final int id_R1 = 0x00000000;
    public static final int id_R2 = 0x00000001;
    public static final int id_R3 = 0x00000000;
    public static final int id_R4 = 0x00000003;
    public static final int id_R5 = 0x00000004;
    public static final int id_R6 = 0x0000001f;
    public static final int id_R7 = 0x0000000a;
    public static final int id_R8 = 0x00000011;
    public static final int id_R9 = 0x0000001a;
    public static final int id_Ra = 0x00000007;
    public static final int id_S = 0x00000002;
    public static final int id_S0 = 0x00000003;
    public static final int id_S1 = 0x00000001;
    public static final int id_S3 = 0x00000001;
    public static final int id_S4 = 0x00000004;
    public static final int id_S6 = 0x00000020;
    public static final int id_S7 = 0x0000000b;
    public static final int id_S8 = 0x00000012;
    public static final int id_S9 = 0x0000001b;
    public static final int id_T = 0x00000003;
    public static final int id_T0 = 0x00000004;
    public static final int id_T2 = 0x00000000;
    public static final int id_T3 = 0x00000002;
    public static final int id_T4 = 0x00000005;
    /**
     * id_T5 is 0, right after the array suffix S5. Other runs ending in 5 restart the same way:
     * id_d5 after ids_c5, id_j5 after ids_i5, id_m5 after ids_l5, id_p5 after ids_o5, id_t5 after
     * ids_s5 and id_y5 after ids_w5 and ids_x5 are all 0.
     */
    public static final int id_T5 = 0x00000000;
    public static final int id_T6 = 0x00000021;
    public static final int id_T7 = 0x0000000c;
    public static final int id_T8 = 0x00000013;
    public static final int id_T9 = 0x0000001c;
    public static final int id_U = 0x00000004;
    public static final int id_U0 = 0x00000005;
    public static final int id_U1 = 0x00000000;
    public static final int id_U2 = 0x00000001;
    public static final int id_U3 = 0x00000003;
    public static final int id_U4 = 0x00000006;
    public static final int id_U5 = 0x00000001;
    /**
     * id_U6 at 34 ends the uppercase names ending in 6. V6 through Z6 exist only as the arrays
     * ids_V6 to ids_Z6, so for those suffixes an array name and a constant name never meet.
     */
    public static final int id_U6 = 0x00000022;
    public static final int id_U7 = 0x0000000d;
    public static final int id_U8 = 0x00000014;
    public static final int id_U9 = 0x0000001d;
    public static final int id_V = 0x00000005;
    public static final int id_V0 = 0x00000006;
    public static final int id_V1 = 0x00000001;
    public static final int id_V2 = 0x00000002;
    public static final int id_V4 = 0x00000007;
    public static final int id_V5 = 0x00000002;
    public static final int id_V7 = 0x0000000e;
    public static final int id_V8 = 0x00000015;
    public static final int id_V9 = 0x0000001e;
    public static final int id_W = 0x00000006;
    public static final int id_W0 = 0x00000007;
    public static final int id_W1 = 0x00000002;
    public static final int id_W2 = 0x00000003;
    public static final int id_W3 = 0x00000000;
    /**
     * id_W4 is 11 while id_V4 is 7, so the uppercase names ending in 4 jump by four here. id_X4
     * follows at 12.
     */
    public static final int id_W4 = 0x0000000b;
    public static final int id_W5 = 0x00000003;
    public static final int id_W7 = 0x0000000f;
    public static final int id_W8 = 0x00000016;
    public static final int id_W9 = 0x0000001f;
    public static final int id_X = 0x00000007;
    public static final int id_X0 = 0x00000008;
    public static final int id_X2 = 0x00000004;
    public static final int id_X3 = 0x00000001;
    public static final int id_X4 = 0x0000000c;
    public static final int id_X5 = 0x00000004;
    public static final int id_X7 = 0x00000010;
    public static final int id_X8 = 0x00000017;
    public static final int id_X9 = 0x00000020;
    public static final int id_Y = 0x00000008;
    public static final int id_Y0 = 0x00000009;
    public static final int id_Y1 = 0x00000000;
    public static final int id_Y2 = 0x00000005;
    public static final int id_Y3 = 0x00000002;
    public static final int id_Y5 = 0x00000005;
    public static final int id_Y7 = 0x00000011;
    public static final int id_Y8 = 0x00000018;
    public static final int id_Y9 = 0x00000021;
    public static final int id_Z0 = 0x0000000a;
    public static final int id_Z1 = 0x00000001;
    public static final int id_Z2 = 0x00000006;
    public static final int id_Z3 = 0x00000003;
    public static final int id_Z4 = 0x00000000;
    public static final int id_Z5 = 0x00000006;
    public static final int id_Z7 = 0x00000012;
    public static final int id_Z8 = 0x00000019;
    public static final int id_Z9 = 0x00000022;
    /**
     * The lowercase names begin here. In the run ending in 0 they count from id_a0 at 0 to id_l0
     * at 11. The count restarts at id_n0 after the array suffix m0 and again at id_q0 after p0,
     * then reaches id_z0 at 9.
     */
    public static final int id_a0 = 0x00000000;
    /**
     * The lowercase names ending in 1 run without a gap from id_a1 at 11 to id_z1 at 36. The
     * uppercase id_A1 at 37 continues that count even though it is declared far earlier.
     */
    public static final int id_a1 = 0x0000000b;
    /**
     * id_a2 is 2, and the lowercase names ending in 2 rise by one without a break to id_u2 at 22.
     * After that, v2 is an array suffix and id_w2 restarts at 0.
     */
    public static final int id_a2 = 0x00000002;
    public static final int id_a3 = 0x00000007;
    public static final int id_a4 = 0x00000004;
    public static final int id_a5 = 0x00000001;
    public static final int id_a6 = 0x00000007;
    /**
     * id_a8 is 19. The lowercase names ending in 8 reach only id_c8 at 21 before the array
     * suffixes d8 and e8, and then id_f8 restarts at 0.
     */
    public static final int id_a8 = 0x00000013;
    public static final int id_aa = 0x00000023;
    public static final int id_b0 = 0x00000001;
    public static final int id_b1 = 0x0000000c;
    public static final int id_b2 = 0x00000003;
    public static final int id_b3 = 0x00000008;
    public static final int id_b4 = 0x00000005;
    public static final int id_b5 = 0x00000002;
    public static final int id_b6 = 0x00000008;
    public static final int id_b7 = 0x00000000;
    public static final int id_b8 = 0x00000014;
    public static final int id_b9 = 0x00000000;
    public static final int id_ba = 0x00000024;
    public static final int id_c0 = 0x00000002;
    public static final int id_c1 = 0x0000000d;
    public static final int id_c2 = 0x00000004;
    public static final int id_c3 = 0x00000009;
    public static final int id_c4 = 0x00000006;
    public static final int id_c6 = 0x00000009;
    public static final int id_c8 = 0x00000015;
    public static final int id_c9 = 0x00000001;
    public static final int id_ca = 0x00000025;
    public static final int id_d0 = 0x00000003;
    public static final int id_d1 = 0x0000000e;
    public static final int id_d2 = 0x00000005;
    public static final int id_d3 = 0x0000000a;
    public static final int id_d4 = 0x00000007;
    public static final int id_d5 = 0x00000000;
    public static final int id_d6 = 0x0000000a;
    public static final int id_d7 = 0x00000000;
    public static final int id_d9 = 0x00000002;
    public static final int id_da = 0x00000026;
    public static final int id_e0 = 0x00000004;
    public static final int id_e1 = 0x0000000f;
    public static final int id_e2 = 0x00000006;
    public static final int id_e3 = 0x0000000b;
    public static final int id_e4 = 0x00000008;
    public static final int id_e5 = 0x00000001;
    public static final int id_e6 = 0x0000000b;
    public static final int id_e7 = 0x00000001;
    public static final int id_e9 = 0x00000003;
    public static final int id_ea = 0x00000027;
    public static final int id_f0 = 0x00000005;
    public static final int id_f1 = 0x00000010;
    public static final int id_f2 = 0x00000007;
    public static final int id_f3 = 0x0000000c;
    public static final int id_f4 = 0x00000009;
    public static final int id_f5 = 0x00000002;
    public static final int id_f6 = 0x0000000c;
    public static final int id_f8 = 0x00000000;
    public static final int id_f9 = 0x00000004;
    public static final int id_fa = 0x00000028;
    public static final int id_g0 = 0x00000006;
    public static final int id_g1 = 0x00000011;
    public static final int id_g2 = 0x00000008;
    /**
     * id_g3 is 15 while id_f3 is 12, a jump of three among the lowercase names ending in 3. id_h3
     * follows at 16.
     */
    public static final int id_g3 = 0x0000000f;
    public static final int id_g4 = 0x0000000a;
    public static final int id_g5 = 0x00000003;
    public static final int id_g6 = 0x0000000d;
    public static final int id_g8 = 0x00000001;
    public static final int id_g9 = 0x00000005;
    public static final int id_ga = 0x00000029;
    public static final int id_h0 = 0x00000007;
    public static final int id_h1 = 0x00000012;
    public static final int id_h2 = 0x00000009;
    public static final int id_h3 = 0x00000010;
    public static final int id_h4 = 0x0000000b;
    public static final int id_h5 = 0x00000004;
    public static final int id_h8 = 0x00000002;
    public static final int id_h9 = 0x00000006;
    public static final int id_ha = 0x0000002a;
    public static final int id_i0 = 0x00000008;
    public static final int id_i1 = 0x00000013;
    public static final int id_i2 = 0x0000000a;
    public static final int id_i4 = 0x0000000c;
    public static final int id_i6 = 0x00000000;
    public static final int id_i7 = 0x00000000;
    public static final int id_i8 = 0x00000003;
    public static final int id_i9 = 0x00000007;
    public static final int id_ia = 0x0000002b;
    public static final int id_j0 = 0x00000009;
    public static final int id_j1 = 0x00000014;
    public static final int id_j2 = 0x0000000b;
    public static final int id_j3 = 0x00000000;
    public static final int id_j4 = 0x0000000d;
    public static final int id_j5 = 0x00000000;
    public static final int id_j6 = 0x00000001;
    public static final int id_j8 = 0x00000004;
    public static final int id_j9 = 0x00000008;
    public static final int id_ja = 0x0000002c;
    public static final int id_k0 = 0x0000000a;
    public static final int id_k1 = 0x00000015;
    public static final int id_k2 = 0x0000000c;
    public static final int id_k4 = 0x0000000e;
    public static final int id_k5 = 0x00000001;
    public static final int id_k6 = 0x00000002;
    public static final int id_k7 = 0x00000000;
    public static final int id_k8 = 0x00000005;
    public static final int id_k9 = 0x00000009;
    public static final int id_ka = 0x0000002d;
    /**
     * The single lowercase names run from id_l at 0 to id_s at 7. The suffixes t and u belong only
     * to the arrays ids_t and ids_u. id_v then restarts at 0, followed by id_w at 1 and id_x at 2,
     * and y and z again name arrays only.
     */
    public static final int id_l = 0x00000000;
    public static final int id_l0 = 0x0000000b;
    public static final int id_l1 = 0x00000016;
    public static final int id_l2 = 0x0000000d;
    public static final int id_l3 = 0x00000000;
    public static final int id_l4 = 0x0000000f;
    public static final int id_l6 = 0x00000003;
    public static final int id_l8 = 0x00000006;
    public static final int id_l9 = 0x0000000a;
    public static final int id_la = 0x0000002e;
    public static final int id_m = 0x00000001;
    public static final int id_m1 = 0x00000017;
    public static final int id_m2 = 0x0000000e;
    public static final int id_m3 = 0x00000001;
    public static final int id_m4 = 0x00000010;
    public static final int id_m5 = 0x00000000;
    public static final int id_m6 = 0x00000004;
    public static final int id_m8 = 0x00000007;
    /**
     * id_m9 is 12 and id_n9 is 14, so the lowercase names ending in 9 skip 11 and 13. After them,
     * o9 and q9 are array suffixes, and id_p9 and id_r9 each hold 0.
     */
    public static final int id_m9 = 0x0000000c;
    public static final int id_ma = 0x0000002f;
    public static final int id_n = 0x00000002;
    public static final int id_n0 = 0x00000000;
    public static final int id_n1 = 0x00000018;
    public static final int id_n2 = 0x0000000f;
    public static final int id_n4 = 0x00000013;
    public static final int id_n5 = 0x00000001;
    public static final int id_n7 = 0x00000000;
    public static final int id_n9 = 0x0000000e;
    public static final int id_na = 0x00000030;
    public static final int id_o = 0x00000003;
    public static final int id_o0 = 0x00000001;
    public static final int id_o1 = 0x00000019;
    public static final int id_o2 = 0x00000010;
    public static final int id_o4 = 0x00000014;
    public static final int id_o6 = 0x00000000;
    public static final int id_o7 = 0x00000001;
    public static final int id_oa = 0x00000031;
    public static final int id_p = 0x00000004;
    public static final int id_p1 = 0x0000001a;
    public static final int id_p2 = 0x00000011;
    public static final int id_p5 = 0x00000000;
    public static final int id_p6 = 0x00000001;
    public static final int id_p7 = 0x00000002;
    public static final int id_p9 = 0x00000000;
    public static final int id_pa = 0x00000032;
    public static final int id_q = 0x00000005;
    public static final int id_q0 = 0x00000000;
    public static final int id_q1 = 0x0000001b;
    public static final int id_q2 = 0x00000012;
    public static final int id_q3 = 0x00000000;
    public static final int id_q4 = 0x00000000;
    public static final int id_q5 = 0x00000001;
    public static final int id_q6 = 0x00000002;
    public static final int id_q7 = 0x00000003;
    public static final int id_qa = 0x00000033;
    public static final int id_r = 0x00000006;
    public static final int id_r0 = 0x00000001;
    public static final int id_r1 = 0x0000001c;
    public static final int id_r2 = 0x00000013;
    public static final int id_r3 = 0x00000001;
    public static final int id_r4 = 0x00000001;
    public static final int id_r5 = 0x00000002;
    public static final int id_r6 = 0x00000003;
    public static final int id_r7 = 0x00000004;
    public static final int id_r9 = 0x00000000;
    public static final int id_ra = 0x00000034;
    public static final int id_s = 0x00000007;
    public static final int id_s0 = 0x00000002;
    public static final int id_s1 = 0x0000001d;
    public static final int id_s2 = 0x00000014;
    public static final int id_s3 = 0x00000002;
    public static final int id_s4 = 0x00000002;
    public static final int id_s6 = 0x00000004;
    public static final int id_s7 = 0x00000005;
    public static final int id_s9 = 0x00000001;
    public static final int id_sa = 0x00000035;
    public static final int id_t0 = 0x00000003;
    public static final int id_t1 = 0x0000001e;
    public static final int id_t2 = 0x00000015;
    public static final int id_t5 = 0x00000000;
    public static final int id_t6 = 0x00000005;
    public static final int id_t7 = 0x00000006;
    public static final int id_t9 = 0x00000002;
    public static final int id_ta = 0x00000036;
    public static final int id_u0 = 0x00000004;
    public static final int id_u1 = 0x0000001f;
    public static final int id_u2 = 0x00000016;
    public static final int id_u4 = 0x00000001;
    public static final int id_u5 = 0x00000001;
    public static final int id_u6 = 0x00000006;
    public static final int id_u7 = 0x00000007;
    public static final int id_u8 = 0x00000000;
    public static final int id_u9 = 0x00000003;
    public static final int id_ua = 0x00000037;
    public static final int id_v = 0x00000000;
    public static final int id_v0 = 0x00000005;
    public static final int id_v1 = 0x00000020;
    public static final int id_v4 = 0x00000002;
    public static final int id_v5 = 0x00000002;
    public static final int id_v6 = 0x00000007;
    public static final int id_v7 = 0x00000008;
    public static final int id_v9 = 0x00000004;
    public static final int id_va = 0x00000038;
    public static final int id_w = 0x00000001;
    public static final int id_w0 = 0x00000006;
    public static final int id_w1 = 0x00000021;
    public static final int id_w2 = 0x00000000;
    public static final int id_w4 = 0x00000003;
    public static final int id_w6 = 0x00000008;
    public static final int id_w7 = 0x00000009;
    public static final int id_w8 = 0x00000000;
    public static final int id_w9 = 0x00000005;
    /**
     * id_wa is 59 while id_va is 56. Between id_aa at 35 and id_Da at 66, 57 and 58 are therefore
     * the only values that no name ending in a holds.
     */
    public static final int id_wa = 0x0000003b;
    public static final int id_x = 0x00000002;
    public static final int id_x0 = 0x00000007;
    public static final int id_x1 = 0x00000022;
    public static final int id_x2 = 0x00000001;
    public static final int id_x4 = 0x00000004;
    public static final int id_x6 = 0x00000009;
    public static final int id_x8 = 0x00000001;
    public static final int id_x9 = 0x00000006;
    public static final int id_xa = 0x0000003c;
    public static final int id_y0 = 0x00000008;
    public static final int id_y1 = 0x00000023;
    public static final int id_y4 = 0x00000006;
    public static final int id_y5 = 0x00000000;
    public static final int id_y6 = 0x0000000a;
    public static final int id_y7 = 0x00000000;
    public static final int id_y8 = 0x00000002;
    public static final int id_y9 = 0x00000007;
    public static final int id_ya = 0x0000003d;
    public static final int id_z0 = 0x00000009;
    public static final int id_z1 = 0x00000024;
    public static final int id_z3 = 0x00000003;
    public static final int id_z4 = 0x00000007;
    public static final int id_z5 = 0x00000001;
    public static final int id_z6 = 0x0000000b;
    /**
     * id_y7 is 0, id_z7 is 1, and the uppercase id_A7 picks up at 2. Suffixes 3, 4 and 5 hand over
     * from the lowercase z name to the uppercase A name in the same way: id_z3 3 to id_A3 4, id_z4
     * 7 to id_A4 8, and id_z5 1 to id_A5 2.
     */
    public static final int id_z7 = 0x00000001;
    public static final int id_z9 = 0x00000008;
    public static final int id_za = 0x0000003e;
    /**
     * The ids_ fields are blank finals, so Java requires the static initializer below to assign
     * each one exactly once; a new array field needs a matching assignment there or the class will
     * not compile. final fixes only the reference. Elements can still be written through it, and
     * because each field holds the single array created during class initialization, such a write
     * is seen by every later reader.
     */
    public static final int[] ids_a;
    public static final int[] ids_b;
    public static final int[] ids_c;
    public static final int[] ids_d;
    public static final int[] ids_e;
    public static final int[] ids_f;
    public static final int[] ids_g;
    public static final int[] ids_h;
    public static final int[] ids_i;
    public static final int[] ids_j;
    public static final int[] ids_k;
    /**
     * The arrays are declared by the last character of their suffix, with lowercase before
     * uppercase inside each group; that is why ids_k precedes ids_t, and ids_m0 and ids_p0 precede
     * ids_L0. The assignments below keep this order. No assignment reads another field, so
     * reordering them would change no value.
     */
    public static final int[] ids_t;
    public static final int[] ids_u;
    public static final int[] ids_y;
    public static final int[] ids_z;
    public static final int[] ids_A;
    public static final int[] ids_B;
    public static final int[] ids_C;
    public static final int[] ids_D;
    public static final int[] ids_Q;
    public static final int[] ids_Z;
    public static final int[] ids_m0;
    public static final int[] ids_p0;
    public static final int[] ids_L0;
    public static final int[] ids_M0;
    public static final int[] ids_O0;
    public static final int[] ids_E1;
    public static final int[] ids_M1;
    public static final int[] ids_Q1;
    public static final int[] ids_T1;
    public static final int[] ids_X1;
    public static final int[] ids_v2;
    public static final int[] ids_y2;
    public static final int[] ids_z2;
    public static final int[] ids_A2;
    public static final int[] ids_B2;
    public static final int[] ids_C2;
    public static final int[] ids_D2;
    public static final int[] ids_E2;
    public static final int[] ids_F2;
    public static final int[] ids_G2;
    public static final int[] ids_H2;
    public static final int[] ids_I2;
    public static final int[] ids_J2;
    public static final int[] ids_P2;
    public static final int[] ids_S2;
    public static final int[] ids_i3;
    public static final int[] ids_k3;
    public static final int[] ids_n3;
    public static final int[] ids_o3;
    public static final int[] ids_p3;
    public static final int[] ids_t3;
    public static final int[] ids_u3;
    public static final int[] ids_v3;
    public static final int[] ids_w3;
    public static final int[] ids_x3;
    public static final int[] ids_y3;
    public static final int[] ids_C3;
    public static final int[] ids_D3;
    public static final int[] ids_E3;
    public static final int[] ids_F3;
    public static final int[] ids_G3;
    public static final int[] ids_H3;
    public static final int[] ids_I3;
    public static final int[] ids_J3;
    public static final int[] ids_K3;
    public static final int[] ids_N3;
    public static final int[] ids_O3;
    public static final int[] ids_P3;
    public static final int[] ids_Q3;
    public static final int[] ids_V3;
    public static final int[] ids_p4;
    public static final int[] ids_t4;
    public static final int[] ids_C4;
    public static final int[] ids_N4;
    public static final int[] ids_Y4;
    public static final int[] ids_c5;
    public static final int[] ids_i5;
    public static final int[] ids_l5;
    public static final int[] ids_o5;
    public static final int[] ids_s5;
    public static final int[] ids_w5;
    public static final int[] ids_x5;
    public static final int[] ids_D5;
    public static final int[] ids_E5;
    public static final int[] ids_F5;
    public static final int[] ids_G5;
    public static final int[] ids_H5;
    public static final int[] ids_I5;
    public static final int[] ids_J5;
    public static final int[] ids_K5;
    public static final int[] ids_L5;
    public static final int[] ids_M5;
    public static final int[] ids_S5;
    public static final int[] ids_h6;
    public static final int[] ids_n6;
    public static final int[] ids_V6;
    public static final int[] ids_W6;
    public static final int[] ids_X6;
    public static final int[] ids_Y6;
    public static final int[] ids_Z6;
    public static final int[] ids_a7;
    public static final int[] ids_c7;
    public static final int[] ids_f7;
    public static final int[] ids_g7;
    public static final int[] ids_h7;
    public static final int[] ids_j7;
    public static final int[] ids_l7;
    public static final int[] ids_m7;
    public static final int[] ids_x7;
    public static final int[] ids_H7;
    public static final int[] ids_d8;
    public static final int[] ids_e8;
    public static final int[] ids_n8;
    public static final int[] ids_o8;
    public static final int[] ids_p8;
    public static final int[] ids_q8;
    public static final int[] ids_r8;
    public static final int[] ids_s8;
    public static final int[] ids_t8;
    public static final int[] ids_v8;
    public static final int[] ids_z8;
    public static final int[] ids_a9;
    public static final int[] ids_o9;
    public static final int[] ids_q9;
    public static final int[] ids_Ea;
    public static final int[] ids_Ia;
    public static final int[] ids_Ja;
    public static final int[] ids_Sa;
    public static final int[] ids_Ta;
    public static final int[] ids_Ua;
    public static final int[] ids_Va;
    public static final int[] ids_Wa;
    public static final int[] ids_Xa;
    public static final int[] ids_Ya;

    static {
        // Arrays of resource IDs
        ids_a = new int[]{0x7f030042, 0x7f030049, 0x7f03004a, 0x7f03011c, 0x7f03011d, 0x7f03011e,
                0x7f03011f, 0x7f030120, 0x7f030121, 0x7f030147, 0x7f030159, 0x7f03015a, 0x7f030179,
                0x7f0301e6, 0x7f0301ed, 0x7f0301f3, 0x7f0301f4, 0x7f0301f8, 0x7f03020b, 0x7f030220,
                0x7f03029f, 0x7f030321, 0x7f030351, 0x7f030358, 0x7f030359, 0x7f0303be, 0x7f0303c2,
                0x7f030440, 0x7f03044d};
        // ids_b holds one element, 0x010100b3, at index 0. The same value opens ids_F2, ids_J3 and
        // ids_n6, but each of those is a separate array object, so writing to ids_b[0] leaves them
        // unchanged.
        ids_b = new int[]{0x010100b3};
        // The value 0x0101013f appears in several arrays at different positions: it is index 0 in
        // ids_M0 and index 3 in ids_q9. Any position therefore has meaning only within its own
        // array.
        ids_c = new int[]{0x0101013f};
        // ids_d is an empty array, not null. Its length is 0, a loop over it runs no iterations,
        // and any index, including 0, throws ArrayIndexOutOfBoundsException. The same access on
        // ids_b succeeds.
        ids_d = new int[0];
        // Five of these six values also appear in ids_a, but at other positions. 0x7f0301e6 is
        // index 3 here and index 13 in ids_a, while 0x7f03044d is index 5 here and index 28, the
        // last of 29, in ids_a.
        ids_e = new int[]{0x7f030042, 0x7f030049, 0x7f0300dd, 0x7f0301e6, 0x7f0303c2, 0x7f03044d};
        ids_f = new int[]{0x7f030190, 0x7f030211};
        ids_g = new int[]{0x010100f2, 0x7f03007f, 0x7f030080, 0x7f030293, 0x7f030294, 0x7f03031d,
                0x7f03038f, 0x7f030393};
        // ids_h has the same six values in the same order as ids_p8, yet the two fields hold
        // distinct arrays, because each new int[] creates its own object. ids_h == ids_p8 is false
        // while Arrays.equals(ids_h, ids_p8) is true, and changing the elements of one leaves the
        // other as it was.
        ids_h = new int[]{0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d};
        ids_i = new int[]{0x010100d0, 0x01010199};
        // ids_j holds 0x01010199 at index 0. ids_i holds the same value at index 1, and ids_q8
        // holds it alone at index 0.
        ids_j = new int[]{0x01010199, 0x01010449, 0x0101044a, 0x0101044b};
        // 0x7f030179 sits at index 3 here. It also occurs at index 12 in ids_a, index 1 in ids_Z,
        // index 0 in ids_I2 and index 8 in ids_n6, among other arrays.
        ids_k = new int[]{0x010100d4, 0x0101048f, 0x01010540, 0x7f030179, 0x7f030191, 0x7f030289,
                0x7f03028a, 0x7f0303b4};
        // The values here ascend: 0x7f0303ae, 0x7f0303af, 0x7f0303b1, 0x7f0303b2, with 0x7f0303b0
        // left out. Inserting a value in the middle of any of these arrays moves every later value
        // up one index, so code that holds a position into that array would then read a different
        // value.
        ids_t = new int[]{0x7f0303ae, 0x7f0303af, 0x7f0303b1, 0x7f0303b2};
        ids_u = new int[]{0x7f030285, 0x7f030286, 0x7f030287};
        // The elements of this class start with 0x0101 or 0x7f03. Where an array holds both, as
        // here, the 0x0101 values come first, which matches ascending order, since 0x01010119 is
        // smaller than any 0x7f03 value.
        ids_y = new int[]{0x01010119, 0x7f0303a5, 0x7f03043e, 0x7f03043f};
        ids_z = new int[]{0x01010142, 0x7f03043a, 0x7f03043b, 0x7f03043c};
        // ids_A holds seven values, all with the 0x0101 prefix. Its first value, 0x01010034, is
        // also index 0 of ids_B, ids_O0, ids_s5, ids_Ea and ids_Ja.
        ids_A = new int[]{0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392,
                0x01010393};
        ids_B = new int[]{0x01010034, 0x7f03003c, 0x7f03003d, 0x7f03003e, 0x7f03003f, 0x7f030040,
                0x7f030166, 0x7f030167, 0x7f030168, 0x7f030169, 0x7f03016b, 0x7f03016c, 0x7f03016d,
                0x7f03016e, 0x7f03017d, 0x7f0301ae, 0x7f0301cd, 0x7f0301d6, 0x7f03023a, 0x7f03028c,
                0x7f0303eb, 0x7f030422};
        // In this long array, index 0 is 0x01010057 and index 1 is 0x010100ae. Index 2 holds
        // 0x7f030002, the first value with the other prefix, and every value after it keeps that
        // prefix.
        ids_C = new int[]{0x01010057, 0x010100ae, 0x7f030002, 0x7f030003, 0x7f030004, 0x7f030005,
                0x7f030006, 0x7f030007, 0x7f030008, 0x7f030009, 0x7f03000a, 0x7f03000b, 0x7f03000c,
                0x7f03000d, 0x7f03000e, 0x7f030010, 0x7f030011, 0x7f030012, 0x7f030013, 0x7f030014,
                0x7f030015, 0x7f030016, 0x7f030017, 0x7f030018, 0x7f030019, 0x7f03001a, 0x7f03001b,
                0x7f03001c, 0x7f03001d, 0x7f03001e, 0x7f03001f, 0x7f030020, 0x7f030021, 0x7f030022,
                0x7f030026, 0x7f030027, 0x7f030028, 0x7f030029, 0x7f03002a, 0x7f03003b, 0x7f030066,
                0x7f030078, 0x7f030079, 0x7f03007a, 0x7f03007b, 0x7f03007c, 0x7f030082, 0x7f030083,
                0x7f0300a9, 0x7f0300b3, 0x7f0300ea, 0x7f0300eb, 0x7f0300ec, 0x7f0300ee, 0x7f0300ef,
                0x7f0300f0, 0x7f0300f1, 0x7f030102, 0x7f030104, 0x7f03010f, 0x7f03012b, 0x7f030156,
                0x7f030157, 0x7f030158, 0x7f03015c, 0x7f030161, 0x7f030172, 0x7f030173, 0x7f030176,
                0x7f030177, 0x7f030178, 0x7f0301f3, 0x7f030205, 0x7f03028f, 0x7f030290, 0x7f030291,
                0x7f030292, 0x7f030295, 0x7f030296, 0x7f030297, 0x7f030298, 0x7f030299, 0x7f03029a,
                0x7f03029b, 0x7f03029c, 0x7f03029d, 0x7f03033a, 0x7f03033b, 0x7f03033c, 0x7f030350,
                0x7f030352, 0x7f030360, 0x7f030362, 0x7f030363, 0x7f030364, 0x7f03037b, 0x7f03037c,
                0x7f03037d, 0x7f03037e, 0x7f03039d, 0x7f03039e, 0x7f0303c9, 0x7f030402, 0x7f030404,
                0x7f030405, 0x7f030406, 0x7f030408, 0x7f030409, 0x7f03040a, 0x7f03040b, 0x7f030416,
                0x7f030417, 0x7f03044f, 0x7f030450, 0x7f030453, 0x7f030454, 0x7f03047d, 0x7f03048b,
                0x7f03048c, 0x7f03048d, 0x7f03048e, 0x7f03048f, 0x7f030490, 0x7f030491, 0x7f030492,
                0x7f030493, 0x7f030494};
        ids_D = new int[]{0x7f030043, 0x7f03004d, 0x7f03004e, 0x7f030050, 0x7f030051, 0x7f030052,
                0x7f0301f5, 0x7f0301f6, 0x7f0302d8, 0x7f030327, 0x7f03047b, 0x7f03047c};
        // ids_Q has nine values: 0x01010139 at index 0 and eight 0x7f03 values after it. Its
        // suffix Q is not used by any int constant, since there is no id_Q.
        ids_Q = new int[]{0x01010139, 0x7f0301eb, 0x7f03020c, 0x7f0302e5, 0x7f030388, 0x7f03038a,
                0x7f03045c, 0x7f03045f, 0x7f030461};
        ids_Z = new int[]{0x7f03004b, 0x7f030179, 0x7f0301a2, 0x7f0301a3, 0x7f0301a4, 0x7f0301a5,
                0x7f0301a6, 0x7f0301ee, 0x7f030320, 0x7f030333, 0x7f030335, 0x7f030336};
        // ids_m0 has two elements, so the valid indexes are 0 and 1, and ids_m0[2] throws. There
        // is no constant id_m0. The constants id_n0 and id_o0, which follow in name order, hold 0
        // and 1.
        ids_m0 = new int[]{0x01010140, 0x7f03021a};
        // ids_p0 has 22 elements. ids_y3 holds exactly the seven values found at indexes 13 to 19
        // here, 0x7f0302a6 through 0x7f030339, in the same order, but as its own array starting at
        // index 0.
        ids_p0 = new int[]{0x0101011f, 0x01010120, 0x01010440, 0x7f03004b, 0x7f030059, 0x7f03005a,
                0x7f03005b, 0x7f03005c, 0x7f03005d, 0x7f03005f, 0x7f030060, 0x7f030061, 0x7f0301e0,
                0x7f0302a6, 0x7f0302a7, 0x7f0302a8, 0x7f030333, 0x7f030335, 0x7f030336, 0x7f030339,
                0x7f030382, 0x7f030385};
        ids_L0 = new int[]{0x7f03002b};
        // Indexes 8 to 12 of ids_M0 hold 0x7f030122, 0x7f030123, 0x7f030125, 0x7f030126 and
        // 0x7f030128. ids_x7 holds the full run 0x7f030122 to 0x7f030128 at indexes 0 to 6,
        // including 0x7f030124 and 0x7f030127, which this array leaves out.
        ids_M0 = new int[]{0x0101013f, 0x01010140, 0x7f030092, 0x7f030093, 0x7f030094, 0x7f030096,
                0x7f030097, 0x7f030098, 0x7f030122, 0x7f030123, 0x7f030125, 0x7f030126, 0x7f030128};
        ids_O0 = new int[]{0x01010034, 0x01010095, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f,
                0x010101e5, 0x7f0300ac, 0x7f0300ad, 0x7f0300b1, 0x7f0300b2, 0x7f0300b4, 0x7f0300b5,
                0x7f0300b6, 0x7f0300b8, 0x7f0300b9, 0x7f0300ba, 0x7f0300bb, 0x7f0300bc, 0x7f0300bd,
                0x7f0300be, 0x7f0300c3, 0x7f0300c4, 0x7f0300c5, 0x7f0300c7, 0x7f0300d6, 0x7f0300d7,
                0x7f0300d8, 0x7f0300d9, 0x7f0300da, 0x7f0300db, 0x7f0300dc, 0x7f030187, 0x7f0301ec,
                0x7f0301f9, 0x7f0301fd, 0x7f03036f, 0x7f030382, 0x7f030385, 0x7f03038c, 0x7f030418,
                0x7f030427};
        // ids_p4 shares 0x7f03037f and 0x7f030395 with this array. Those values sit at indexes 1
        // and 2 in ids_p4 and at indexes 4 and 6 here.
        ids_E1 = new int[]{0x7f0300ab, 0x7f0300bf, 0x7f0300c0, 0x7f0300c1, 0x7f03037f, 0x7f030394,
                0x7f030395};
        ids_M1 = new int[]{0x7f03020d, 0x7f03020f, 0x7f030210};
        ids_Q1 = new int[]{0x7f0300d2, 0x7f0300d5};
        ids_T1 = new int[]{0x7f0300d3, 0x7f0302cc, 0x7f030380};
        ids_X1 = new int[]{0x7f0300e1, 0x7f0300e2, 0x7f0300e3, 0x7f030129, 0x7f030193, 0x7f030194,
                0x7f030195, 0x7f030196, 0x7f030197, 0x7f030198, 0x7f030199, 0x7f03019a, 0x7f0301a1,
                0x7f0301d8, 0x7f0302dc, 0x7f030376, 0x7f030378, 0x7f0303b5, 0x7f030440, 0x7f030442,
                0x7f030443, 0x7f03044a, 0x7f03044e};
        ids_v2 = new int[]{0x7f030247, 0x7f030248};
        // 0x010101a5 is index 0 here and in ids_w3, but index 2 in ids_M5, after 0x01010155 and
        // 0x01010159.
        ids_y2 = new int[]{0x010101a5, 0x0101031f, 0x01010647, 0x7f03002c, 0x7f030236};
        ids_z2 = new int[]{0x01010107, 0x7f03007d, 0x7f030085, 0x7f030086};
        // ids_A2, ids_B2 and ids_D2 share most of their values, including the long run from
        // 0x7f030249 to 0x7f030280, but each leaves out different values. ids_D2 skips 0x7f03025b
        // and 0x7f030272, which ids_A2 includes, so equal values land at different indexes in each
        // array.
        ids_A2 = new int[]{0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7,
                0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140,
                0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325,
                0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 0x01010440,
                0x7f030030, 0x7f030031, 0x7f030054, 0x7f030055, 0x7f030056, 0x7f0300a5, 0x7f030117,
                0x7f030118, 0x7f030165, 0x7f0301b9, 0x7f0301ba, 0x7f0301bb, 0x7f0301bc, 0x7f0301bd,
                0x7f0301be, 0x7f0301bf, 0x7f0301c0, 0x7f0301c1, 0x7f0301c2, 0x7f0301c3, 0x7f0301c4,
                0x7f0301c5, 0x7f0301c7, 0x7f0301c8, 0x7f0301c9, 0x7f0301ca, 0x7f0301cb, 0x7f0301e2,
                0x7f030249, 0x7f03024a, 0x7f03024b, 0x7f03024c, 0x7f03024d, 0x7f03024e, 0x7f03024f,
                0x7f030250, 0x7f030251, 0x7f030252, 0x7f030253, 0x7f030254, 0x7f030255, 0x7f030256,
                0x7f030257, 0x7f030258, 0x7f030259, 0x7f03025a, 0x7f03025b, 0x7f03025c, 0x7f03025d,
                0x7f03025e, 0x7f03025f, 0x7f030260, 0x7f030261, 0x7f030262, 0x7f030263, 0x7f030264,
                0x7f030265, 0x7f030266, 0x7f030267, 0x7f030268, 0x7f030269, 0x7f03026a, 0x7f03026b,
                0x7f03026c, 0x7f03026d, 0x7f03026e, 0x7f03026f, 0x7f030270, 0x7f030271, 0x7f030272,
                0x7f030273, 0x7f030274, 0x7f030275, 0x7f030276, 0x7f030278, 0x7f030279, 0x7f03027a,
                0x7f03027b, 0x7f03027c, 0x7f03027d, 0x7f03027e, 0x7f03027f, 0x7f030280, 0x7f030283,
                0x7f030288, 0x7f030317, 0x7f030318, 0x7f030342, 0x7f030349, 0x7f03034e, 0x7f03035a,
                0x7f03035b, 0x7f03035c, 0x7f030464, 0x7f030466, 0x7f030468, 0x7f030482};
        // 0x7f030277 is absent from the long runs of ids_A2, ids_B2, ids_D2 and ids_H3, which each
        // jump from 0x7f030276 to 0x7f030278. It appears only in ids_F2.
        ids_B2 = new int[]{0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9,
                0x010100dc, 0x010100f4, 0x010100f5, 0x010100f6, 0x010100f7, 0x010100f8, 0x010100f9,
                0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010103b3, 0x010103b4,
                0x010103b5, 0x010103b6, 0x01010440, 0x0101053b, 0x0101053c, 0x7f030054, 0x7f030055,
                0x7f030056, 0x7f0300a5, 0x7f0300cb, 0x7f0300cc, 0x7f0300cd, 0x7f0300ce, 0x7f0300cf,
                0x7f030114, 0x7f030117, 0x7f030118, 0x7f0301b9, 0x7f0301ba, 0x7f0301bb, 0x7f0301bc,
                0x7f0301bd, 0x7f0301be, 0x7f0301bf, 0x7f0301c0, 0x7f0301c1, 0x7f0301c2, 0x7f0301c3,
                0x7f0301c4, 0x7f0301c5, 0x7f0301c7, 0x7f0301c8, 0x7f0301c9, 0x7f0301ca, 0x7f0301cb,
                0x7f0301e2, 0x7f030241, 0x7f030249, 0x7f03024a, 0x7f03024b, 0x7f03024c, 0x7f03024d,
                0x7f03024e, 0x7f03024f, 0x7f030250, 0x7f030251, 0x7f030252, 0x7f030253, 0x7f030254,
                0x7f030255, 0x7f030256, 0x7f030257, 0x7f030258, 0x7f030259, 0x7f03025a, 0x7f03025b,
                0x7f03025c, 0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260, 0x7f030261, 0x7f030262,
                0x7f030263, 0x7f030264, 0x7f030265, 0x7f030266, 0x7f030267, 0x7f030268, 0x7f030269,
                0x7f03026a, 0x7f03026b, 0x7f03026c, 0x7f03026d, 0x7f03026e, 0x7f03026f, 0x7f030270,
                0x7f030271, 0x7f030272, 0x7f030273, 0x7f030274, 0x7f030275, 0x7f030276, 0x7f030278,
                0x7f030279, 0x7f03027a, 0x7f03027b, 0x7f03027c, 0x7f03027d, 0x7f03027e, 0x7f03027f,
                0x7f030280, 0x7f030283, 0x7f030284, 0x7f030288};
        ids_C2 = new int[]{0x7f03011a, 0x7f03034d};
        ids_D2 = new int[]{0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7,
                0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140,
                0x010101b5, 0x010101b6, 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323,
                0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6,
                0x010103fa, 0x01010440, 0x7f030030, 0x7f030031, 0x7f030054, 0x7f030055, 0x7f030056,
                0x7f0300a5, 0x7f030113, 0x7f030117, 0x7f030118, 0x7f030155, 0x7f030165, 0x7f0301b9,
                0x7f0301ba, 0x7f0301bb, 0x7f0301bc, 0x7f0301bd, 0x7f0301be, 0x7f0301bf, 0x7f0301c0,
                0x7f0301c1, 0x7f0301c2, 0x7f0301c3, 0x7f0301c4, 0x7f0301c5, 0x7f0301c7, 0x7f0301c8,
                0x7f0301c9, 0x7f0301ca, 0x7f0301cb, 0x7f0301e2, 0x7f030249, 0x7f03024a, 0x7f03024b,
                0x7f03024c, 0x7f03024d, 0x7f03024e, 0x7f03024f, 0x7f030250, 0x7f030251, 0x7f030252,
                0x7f030253, 0x7f030254, 0x7f030255, 0x7f030256, 0x7f030257, 0x7f030258, 0x7f030259,
                0x7f03025a, 0x7f03025c, 0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260, 0x7f030261,
                0x7f030262, 0x7f030263, 0x7f030264, 0x7f030265, 0x7f030266, 0x7f030267, 0x7f030268,
                0x7f030269, 0x7f03026a, 0x7f03026b, 0x7f03026c, 0x7f03026d, 0x7f03026e, 0x7f03026f,
                0x7f030270, 0x7f030271, 0x7f030273, 0x7f030274, 0x7f030275, 0x7f030276, 0x7f030278,
                0x7f030279, 0x7f03027a, 0x7f03027b, 0x7f03027c, 0x7f03027d, 0x7f03027e, 0x7f03027f,
                0x7f030280, 0x7f030283, 0x7f030288, 0x7f030317, 0x7f030318, 0x7f030342, 0x7f030349,
                0x7f03034e, 0x7f03035c, 0x7f030466, 0x7f030468};
        ids_E2 = new int[]{0x7f030235, 0x7f0303b3};
        // Apart from 0x010100b3 at index 0, this array holds values close to the long runs above,
        // 0x7f030244 to 0x7f030246 and 0x7f030281 and 0x7f030282, plus 0x7f030277, which those
        // runs omit.
        ids_F2 = new int[]{0x010100b3, 0x7f030244, 0x7f030245, 0x7f030246, 0x7f030277, 0x7f030281,
                0x7f030282};
        // The consecutive values here jump from 0x7f030146 to 0x7f030148. The omitted 0x7f030147
        // appears instead at index 9 of ids_a.
        ids_G2 = new int[]{0x7f030039, 0x7f030141, 0x7f030142, 0x7f030143, 0x7f030144, 0x7f030145,
                0x7f030146, 0x7f030148, 0x7f030149, 0x7f03014a, 0x7f0302e3};
        ids_H2 = new int[]{0x7f030037, 0x7f030038, 0x7f030053, 0x7f0300e9, 0x7f03016a, 0x7f0301df,
                0x7f03039c, 0x7f03042e};
        ids_I2 = new int[]{0x7f030179};
        ids_J2 = new int[]{0x7f0300e0, 0x7f030179, 0x7f03019b, 0x7f0301ec, 0x7f03038c, 0x7f030390};
        ids_P2 = new int[]{0x7f030057, 0x7f030058};
        ids_S2 = new int[]{0x0101000e, 0x7f03004b, 0x7f03004c, 0x7f030065, 0x7f030179, 0x7f030187,
                0x7f0301a7, 0x7f0301a8, 0x7f0301ec, 0x7f0301f7, 0x7f0302db, 0x7f030357, 0x7f03036f,
                0x7f030382, 0x7f030385, 0x7f03038c, 0x7f030477};
        // ids_i3 holds only 0x7f030057, which is also index 0 of ids_P2. The two arrays are
        // separate, so a write to either one is not seen through the other.
        ids_i3 = new int[]{0x7f030057};
        ids_k3 = new int[]{0x7f03022b, 0x7f03028d};
        // ids_n3 holds seven consecutive values, 0x7f0301ce to 0x7f0301d4. ids_o3 holds the
        // neighbours on both sides, 0x7f0301cc and 0x7f0301d5 to 0x7f0301d7, but none of these
        // seven.
        ids_n3 = new int[]{0x7f0301ce, 0x7f0301cf, 0x7f0301d0, 0x7f0301d1, 0x7f0301d2, 0x7f0301d3,
                0x7f0301d4};
        ids_o3 = new int[]{0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0301cc,
                0x7f0301d5, 0x7f0301d6, 0x7f0301d7, 0x7f03046d};
        ids_p3 = new int[]{0x01010109, 0x01010200, 0x7f0301d9};
        ids_t3 = new int[]{0x01010003, 0x010100d0, 0x010100d1};
        // ids_u3 is ids_t3 without its middle value 0x010100d0. As a result 0x010100d1 sits at
        // index 2 in ids_t3 and at index 1 here.
        ids_u3 = new int[]{0x01010003, 0x010100d1};
        ids_v3 = new int[]{0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4,
                0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};
        ids_w3 = new int[]{0x010101a5, 0x01010514};
        ids_x3 = new int[]{0x7f03002e, 0x7f030062, 0x7f030077, 0x7f03012a, 0x7f03013e, 0x7f030206,
                0x7f030207, 0x7f030208, 0x7f030209, 0x7f030331, 0x7f030371, 0x7f030372, 0x7f030373,
                0x7f030484};
        ids_y3 = new int[]{0x7f0302a6, 0x7f0302a7, 0x7f0302a8, 0x7f030333, 0x7f030335, 0x7f030336,
                0x7f030339};
        ids_C3 = new int[]{0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324,
                0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f030140,
                0x7f0301dc, 0x7f030317, 0x7f030319, 0x7f030464, 0x7f030466, 0x7f030468};
        // ids_D3 and ids_F3 both hold 21 values and agree on the first 16 of them. From index 16
        // on, ids_F3 runs one step lower: index 16 is 0x7f030486 here and 0x7f030485 there. Only
        // ids_D3 contains 0x7f03048a.
        ids_D3 = new int[]{0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326,
                0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f030140, 0x7f0301dc, 0x7f030317,
                0x7f030319, 0x7f030466, 0x7f030468, 0x7f030486, 0x7f030487, 0x7f030488, 0x7f030489,
                0x7f03048a};
        ids_E3 = new int[]{0x7f030140, 0x7f030165, 0x7f0301dc, 0x7f030233, 0x7f030319, 0x7f030342,
                0x7f030344, 0x7f030345, 0x7f030346, 0x7f030347, 0x7f030396, 0x7f030466};
        ids_F3 = new int[]{0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326,
                0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f030140, 0x7f0301dc, 0x7f030317,
                0x7f030319, 0x7f030466, 0x7f030468, 0x7f030485, 0x7f030486, 0x7f030487, 0x7f030488,
                0x7f030489};
        ids_G3 = new int[]{0x7f0301dc, 0x7f030319, 0x7f03031a, 0x7f03031b, 0x7f030329, 0x7f03032b,
                0x7f03032c, 0x7f03046a, 0x7f03046b, 0x7f03046c, 0x7f03047f, 0x7f030480, 0x7f030481};
        // ids_H3 omits 0x7f03026b from its long run, jumping from 0x7f03026a to 0x7f03026c. ids_Z6
        // holds that value at index 2.
        ids_H3 = new int[]{0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
                0x010100fa, 0x010103b5, 0x010103b6, 0x7f030054, 0x7f030055, 0x7f030056, 0x7f0300a5,
                0x7f030117, 0x7f030118, 0x7f0301e2, 0x7f030249, 0x7f03024a, 0x7f03024b, 0x7f03024c,
                0x7f03024d, 0x7f03024e, 0x7f03024f, 0x7f030250, 0x7f030251, 0x7f030252, 0x7f030253,
                0x7f030254, 0x7f030255, 0x7f030256, 0x7f030257, 0x7f030258, 0x7f030259, 0x7f03025a,
                0x7f03025b, 0x7f03025c, 0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260, 0x7f030261,
                0x7f030262, 0x7f030263, 0x7f030264, 0x7f030265, 0x7f030266, 0x7f030267, 0x7f030268,
                0x7f030269, 0x7f03026a, 0x7f03026c, 0x7f03026d, 0x7f03026e, 0x7f03026f, 0x7f030270,
                0x7f030271, 0x7f030272, 0x7f030273, 0x7f030274, 0x7f030275, 0x7f030276, 0x7f030278,
                0x7f030279, 0x7f03027a, 0x7f03027b, 0x7f03027c, 0x7f03027d, 0x7f03027e, 0x7f03027f,
                0x7f030280, 0x7f030283, 0x7f030288, 0x7f0302d9, 0x7f0302de, 0x7f0302e4, 0x7f0302e8};
        ids_I3 = new int[]{0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f03015a,
                0x7f03015f, 0x7f0302e0, 0x7f03038b};
        ids_J3 = new int[]{0x010100b3, 0x010100f4, 0x010100f5, 0x01010181};
        ids_K3 = new int[]{0x7f03020a, 0x7f03020e};
        ids_N3 = new int[]{0x010102ac, 0x010102ad};
        ids_O3 = new int[]{0x7f030044, 0x7f030045, 0x7f030046, 0x7f030047};
        ids_P3 = new int[]{0x7f0302b0, 0x7f0302b1, 0x7f0302b2, 0x7f0302b3, 0x7f0302b4, 0x7f0302b5};
        ids_Q3 = new int[]{0x01010220, 0x0101048c, 0x7f030391, 0x7f030392};
        ids_V3 = new int[]{0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5,
                0x7f03004b, 0x7f03004c, 0x7f030132, 0x7f030179, 0x7f0301f8, 0x7f0301fa, 0x7f0301fb,
                0x7f0301fc, 0x7f0301fe, 0x7f0301ff, 0x7f03036f, 0x7f030382, 0x7f030385, 0x7f0303b6,
                0x7f0303b7};
        ids_p4 = new int[]{0x7f0300aa, 0x7f03037f, 0x7f030395};
        ids_t4 = new int[]{0x0101020d, 0x7f03014c, 0x7f03014d, 0x7f03014e, 0x7f03014f, 0x7f030326,
                0x7f030361, 0x7f030496, 0x7f030497, 0x7f030498};
        ids_C4 = new int[]{0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f030218, 0x7f030224,
                0x7f030225, 0x7f03022c, 0x7f03022d, 0x7f030231};
        ids_N4 = new int[]{0x010101e5, 0x7f030095, 0x7f0300ac, 0x7f0300ae, 0x7f0300af, 0x7f0300b0,
                0x7f0300b1, 0x7f03036f, 0x7f030382, 0x7f030385, 0x7f0303b0, 0x7f0303b6, 0x7f0303b7};
        ids_Y4 = new int[]{0x7f030085, 0x7f0300a4, 0x7f030478};
        ids_c5 = new int[]{0x7f03015b, 0x7f03015d, 0x7f03015e, 0x7f030160, 0x7f03023b};
        // ids_i5 is ids_Y4 without its middle value 0x7f0300a4, and ids_t8 holds only the last
        // value, 0x7f030478. They are three separate objects with no shared storage.
        ids_i5 = new int[]{0x7f030085, 0x7f030478};
        // 0x7f030382 and 0x7f030385 appear together in many arrays, including ids_p0, ids_O0,
        // ids_S2, ids_V3, ids_N4, ids_n6, ids_x7 and ids_q9. This array holds just that pair, at
        // indexes 0 and 1.
        ids_l5 = new int[]{0x7f030382, 0x7f030385};
        ids_o5 = new int[]{0x010104b6, 0x0101057f, 0x7f03028c};
        // ids_o5 and ids_s5 differ only at index 0, 0x010104b6 against 0x01010034. Indexes 1 and 2
        // hold the same 0x0101057f and 0x7f03028c in both.
        ids_s5 = new int[]{0x01010034, 0x0101057f, 0x7f03028c};
        ids_w5 = new int[]{0x7f0300d4, 0x7f030234};
        ids_x5 = new int[]{0x7f0302a0, 0x7f0302a2, 0x7f030320, 0x7f0303bf, 0x7f030441};
        // All six values of ids_D5 have the 0x0101 prefix. ids_E5 contains five of them but not
        // 0x010101e0, holding 0x010101e1 to 0x010101e5 instead.
        ids_D5 = new int[]{0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0};
        ids_E5 = new int[]{0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de,
                0x010101df, 0x010101e1, 0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f,
                0x7f03000f, 0x7f030023, 0x7f030025, 0x7f03002d, 0x7f03011b, 0x7f0301fe, 0x7f0301ff,
                0x7f030328, 0x7f030389, 0x7f030456};
        ids_F5 = new int[]{0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130,
                0x01010131, 0x7f030356, 0x7f0303b8};
        ids_G5 = new int[]{0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee};
        ids_H5 = new int[]{0x7f030030, 0x7f030031, 0x7f030165, 0x7f030316, 0x7f030318, 0x7f030342,
                0x7f03035a, 0x7f03035b, 0x7f03035c, 0x7f030466};
        ids_I5 = new int[]{0x7f03032a, 0x7f03032d};
        ids_J5 = new int[]{0x7f030035, 0x7f03013f, 0x7f030241, 0x7f0302ef, 0x7f030317, 0x7f03038d};
        ids_K5 = new int[]{0x7f030150, 0x7f030242};
        ids_L5 = new int[]{0x7f0303e8, 0x7f0303e9, 0x7f0303ea};
        ids_M5 = new int[]{0x01010155, 0x01010159, 0x010101a5, 0x7f0302a5, 0x7f030382};
        ids_S5 = new int[]{0x7f03004b, 0x7f030179, 0x7f030216, 0x7f030217, 0x7f03021c, 0x7f03021d,
                0x7f030221, 0x7f030222, 0x7f030223, 0x7f03022f, 0x7f030230, 0x7f030231, 0x7f030239,
                0x7f0302e1};
        ids_h6 = new int[]{0x7f0301e5, 0x7f03021f, 0x7f0302e2, 0x7f030333, 0x7f030339};
        ids_n6 = new int[]{0x010100b3, 0x010100d4, 0x010100dd, 0x0101011f, 0x7f030068, 0x7f03015d,
                0x7f03015e, 0x7f030170, 0x7f030179, 0x7f0301e5, 0x7f030217, 0x7f030219, 0x7f03021b,
                0x7f03021c, 0x7f03021d, 0x7f03021e, 0x7f030223, 0x7f030224, 0x7f030225, 0x7f030226,
                0x7f030227, 0x7f030228, 0x7f030229, 0x7f03022a, 0x7f03022e, 0x7f030231, 0x7f030232,
                0x7f0302e1, 0x7f030382, 0x7f030385, 0x7f0303b9, 0x7f0303ba, 0x7f0303bb, 0x7f0303bc,
                0x7f030457};
        ids_V6 = new int[]{0x7f0300d1, 0x7f0303e7};
        ids_W6 = new int[]{0x7f03003a, 0x7f030162, 0x7f030163, 0x7f030164, 0x7f03028b, 0x7f0302d5,
                0x7f0302dd, 0x7f03031c, 0x7f030324, 0x7f03032f, 0x7f030370, 0x7f0303a0, 0x7f0303a1,
                0x7f0303a2, 0x7f0303a3, 0x7f0303a4, 0x7f030458, 0x7f030459, 0x7f03045a};
        ids_X6 = new int[]{0x01010176, 0x010102c9, 0x7f030330};
        ids_Y6 = new int[]{0x7f0303ad};
        ids_Z6 = new int[]{0x010100dc, 0x0101031f, 0x7f03026b, 0x7f030317, 0x7f030482};
        ids_a7 = new int[]{0x7f0302cc};
        ids_c7 = new int[]{0x7f0302e6, 0x7f03047a};
        ids_f7 = new int[]{0x7f030332, 0x7f030338};
        ids_g7 = new int[]{0x010100c4, 0x010100eb, 0x010100f1, 0x7f0301a9, 0x7f0301aa, 0x7f0301ab,
                0x7f0301ac, 0x7f0301ad, 0x7f030243, 0x7f03036e, 0x7f03039b, 0x7f0303a6};
        ids_h7 = new int[]{0x7f030212};
        ids_j7 = new int[]{0x7f03005e};
        ids_l7 = new int[]{0x010100da, 0x0101011f, 0x01010220, 0x01010264, 0x7f0300d6, 0x7f030112,
                0x7f030151, 0x7f0301e1, 0x7f030200, 0x7f030240, 0x7f03035d, 0x7f03035e, 0x7f030379,
                0x7f03037a, 0x7f0303bd, 0x7f0303c6, 0x7f030483};
        ids_m7 = new int[]{0x7f03012d, 0x7f03012e, 0x7f03012f, 0x7f030130, 0x7f030131, 0x7f030133,
                0x7f030134, 0x7f030135, 0x7f030136, 0x7f030137};
        ids_x7 = new int[]{0x7f030122, 0x7f030123, 0x7f030124, 0x7f030125, 0x7f030126, 0x7f030127,
                0x7f030128, 0x7f030382, 0x7f030385, 0x7f0303b6, 0x7f0303b7};
        ids_H7 = new int[]{0x0101000e, 0x01010024, 0x01010146, 0x010102de, 0x010102df, 0x7f0301e3,
                0x7f0301e4, 0x7f030237, 0x7f030238, 0x7f03042f, 0x7f030430, 0x7f030431, 0x7f030432,
                0x7f030433, 0x7f030437, 0x7f030438, 0x7f030439, 0x7f03043d, 0x7f03045c, 0x7f03045d,
                0x7f03045e, 0x7f030460};
        ids_d8 = new int[]{0x7f030398, 0x7f030399, 0x7f03039a};
        ids_e8 = new int[]{0x0101011f, 0x7f030024, 0x7f030032, 0x7f030048, 0x7f03004b, 0x7f03004c,
                0x7f030179, 0x7f0302d6};
        ids_n8 = new int[]{0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f030351};
        ids_o8 = new int[]{0x010100d0, 0x7f030119};
        ids_p8 = new int[]{0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d};
        // ids_q8 holds only 0x01010199, so ids_q8.length is 1 and index 0 is its only valid
        // position.
        ids_q8 = new int[]{0x01010199};
        ids_r8 = new int[]{0x7f030152};
        ids_s8 = new int[]{0x01010124, 0x01010125, 0x01010142, 0x7f03038e, 0x7f03039f, 0x7f0303c7,
                0x7f0303c8, 0x7f0303ca, 0x7f030434, 0x7f030435, 0x7f030436, 0x7f03045b, 0x7f030462,
                0x7f030463};
        ids_t8 = new int[]{0x7f030478};
        ids_v8 = new int[]{0x01010002, 0x010100f2, 0x0101014f};
        // ids_z8 holds 26 values, from 0x7f0303cb at index 0 to 0x7f0303e6 at index 25. The run is
        // consecutive except that 0x7f0303e1 and 0x7f0303e3 are missing.
        ids_z8 = new int[]{0x7f0303cb, 0x7f0303cc, 0x7f0303cd, 0x7f0303ce, 0x7f0303cf, 0x7f0303d0,
                0x7f0303d1, 0x7f0303d2, 0x7f0303d3, 0x7f0303d4, 0x7f0303d5, 0x7f0303d6, 0x7f0303d7,
                0x7f0303d8, 0x7f0303d9, 0x7f0303da, 0x7f0303db, 0x7f0303dc, 0x7f0303dd, 0x7f0303de,
                0x7f0303df, 0x7f0303e0, 0x7f0303e2, 0x7f0303e4, 0x7f0303e5, 0x7f0303e6};
        // The four 0x7f03 values at the end of ids_a9 also appear in ids_B, which places
        // 0x7f03023a and 0x7f03028c among them. The same value therefore has a different index in
        // each array.
        ids_a9 = new int[]{0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b,
                0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f0301cd,
                0x7f0301d6, 0x7f0303eb, 0x7f030422};
        ids_o9 = new int[]{0x7f03041d};
        // ids_q9 opens with seven 0x0101 values at indexes 0 to 6. Its first 0x7f03 value,
        // 0x7f03006c, is at index 7.
        ids_q9 = new int[]{0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f, 0x01010150, 0x01010157,
                0x0101015a, 0x7f03006c, 0x7f03006d, 0x7f03006e, 0x7f03006f, 0x7f030070, 0x7f030071,
                0x7f030072, 0x7f030073, 0x7f030074, 0x7f030075, 0x7f030076, 0x7f030138, 0x7f030139,
                0x7f03013a, 0x7f03013b, 0x7f03013c, 0x7f03013d, 0x7f03017f, 0x7f030180, 0x7f030181,
                0x7f030182, 0x7f030183, 0x7f030184, 0x7f030189, 0x7f03018a, 0x7f03018b, 0x7f03018c,
                0x7f03018d, 0x7f03018e, 0x7f03018f, 0x7f030192, 0x7f0301e7, 0x7f0301e8, 0x7f0301e9,
                0x7f0301ea, 0x7f0301ef, 0x7f0301f0, 0x7f0301f1, 0x7f0301f2, 0x7f03033d, 0x7f03033e,
                0x7f03033f, 0x7f030340, 0x7f030341, 0x7f03034a, 0x7f03034b, 0x7f03034c, 0x7f030353,
                0x7f030354, 0x7f030355, 0x7f030382, 0x7f030385, 0x7f0303a8, 0x7f0303a9, 0x7f0303aa,
                0x7f0303ab, 0x7f0303ac, 0x7f0303c3, 0x7f0303c4, 0x7f0303c5};
        ids_Ea = new int[]{0x01010034, 0x7f030185, 0x7f030186};
        // The six consecutive values 0x7f03011c to 0x7f030121 sit at indexes 5 to 10 here and at
        // indexes 3 to 8 in ids_a.
        ids_Ia = new int[]{0x010100af, 0x01010140, 0x7f03007e, 0x7f0300de, 0x7f0300df, 0x7f03011c,
                0x7f03011d, 0x7f03011e, 0x7f03011f, 0x7f030120, 0x7f030121, 0x7f03029f, 0x7f0302a1,
                0x7f0302d7, 0x7f0302e1, 0x7f03031e, 0x7f03031f, 0x7f030351, 0x7f0303be, 0x7f0303c0,
                0x7f0303c1, 0x7f030440, 0x7f030444, 0x7f030445, 0x7f030446, 0x7f030447, 0x7f030448,
                0x7f030449, 0x7f03044b, 0x7f03044c};
        ids_Ja = new int[]{0x01010034, 0x01010098, 0x010100d5, 0x010100f6, 0x0101013f, 0x01010140,
                0x0101014f, 0x7f03004b};
        // ids_Sa is ids_C3 without its first value, 0x0101031f, and with 0x7f030464 as the only
        // value of the other prefix, 12 values in all.
        ids_Sa = new int[]{0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325,
                0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f030464};
        ids_Ta = new int[]{0x010100d0, 0x7f030041, 0x7f030115, 0x7f030116, 0x7f030174, 0x7f030242,
                0x7f030314, 0x7f030342, 0x7f0303a7, 0x7f030465, 0x7f030467};
        ids_Ua = new int[]{0x7f030119, 0x7f03036a, 0x7f03036b, 0x7f03036c, 0x7f03036d};
        ids_Va = new int[]{0x01010000, 0x010100da, 0x7f030334, 0x7f030337, 0x7f03042c};
        // 0x7f03004b and 0x7f03004c sit at indexes 1 and 2 here and in ids_S2, but at indexes 6
        // and 7 in ids_V3.
        ids_Wa = new int[]{0x010100d4, 0x7f03004b, 0x7f03004c};
        // The single value 0x010100c4 is index 0 of ids_A2, ids_B2, ids_D2, ids_H3 and ids_g7, and
        // index 1 of ids_I3.
        ids_Xa = new int[]{0x010100c4};
        // This is the last assignment, so class initialization finishes with every array set.
        // 0x010100d0 at index 0 here is also index 0 of ids_i, ids_o8 and ids_Ta, and index 1 of
        // ids_t3.
        ids_Ya = new int[]{0x010100d0, 0x010100f2, 0x010100f3};
    }
}
