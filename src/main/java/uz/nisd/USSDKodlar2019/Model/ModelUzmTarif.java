package uz.nisd.USSDKodlar2019.Model;

/**
 * One row of table tarifuzm, with exactly ModelTarif's members.
 */
public class ModelUzmTarif extends ModelTarif {
}
