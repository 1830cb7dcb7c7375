-- Schema and seed of the taxi dispatch data store (PostgreSQL). Safe to load again: tables are
-- made only when missing and seed rows only when absent. setup-db.sh loads it.

CREATE TABLE IF NOT EXISTS drivers (
    driver_id integer PRIMARY KEY,
    name      text NOT NULL
);

-- Each cab with its driver and its home zone (the zone its per-zone figures count under).
CREATE TABLE IF NOT EXISTS cabs (
    cab_id    integer PRIMARY KEY,
    driver_id integer NOT NULL REFERENCES drivers,
    zone_id   integer NOT NULL
);

INSERT INTO drivers SELECT i, 'Driver ' || i FROM generate_series(1, 300) i ON CONFLICT DO NOTHING;
INSERT INTO cabs SELECT i, i, i % 4 FROM generate_series(1, 300) i ON CONFLICT DO NOTHING;

-- The event tables name cabs by ID only: the server may see cabs that are not seeded.
CREATE TABLE IF NOT EXISTS ride_requests (
    id                  serial PRIMARY KEY,
    first_name          text NOT NULL,
    last_name           text NOT NULL,
    phone               text NOT NULL,
    pickup_address      text,
    destination_address text,
    pickup_time         timestamp,
    eta                 timestamp,
    pickup_zone         integer,
    destination_zone    integer,
    call_in_time        timestamp,
    active              boolean NOT NULL DEFAULT true
);

CREATE TABLE IF NOT EXISTS denials (
    id        serial PRIMARY KEY,
    cab_id    integer NOT NULL,
    denied_at timestamp NOT NULL
);

-- A cab given to a customer; open while neither cancelled nor finished (end_time set).
CREATE TABLE IF NOT EXISTS assignments (
    id          serial PRIMARY KEY,
    cab_id      integer NOT NULL,
    driver_id   integer NOT NULL,
    first_name  text NOT NULL,
    last_name   text NOT NULL,
    phone       text NOT NULL,
    assigned_at timestamp NOT NULL,
    cancelled   boolean NOT NULL DEFAULT false,
    end_time    timestamp,
    amount      double precision,
    mileage     double precision
);

-- A dispatcher override: an open assignment moved to this cab.
CREATE TABLE IF NOT EXISTS overrides (
    id            serial PRIMARY KEY,
    cab_id        integer NOT NULL,
    overridden_at timestamp NOT NULL
);

CREATE TABLE IF NOT EXISTS zone_vertices (
    zone_id      integer NOT NULL,
    vertex_index integer NOT NULL,
    x            double precision NOT NULL,
    y            double precision NOT NULL,
    PRIMARY KEY (zone_id, vertex_index)
);

-- At most one row: the map picture and the original bounds it shows.
CREATE TABLE IF NOT EXISTS map_data (
    picture_name text NOT NULL,
    orig_x       integer NOT NULL,
    orig_y       integer NOT NULL,
    orig_width   integer NOT NULL,
    orig_height  integer NOT NULL
);
